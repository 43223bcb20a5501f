/*
 * Emits the wine count from a cellar wines response to the view model's count flow.
 */
package com.briralia.vinify.ui.locationprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.util.Resource

suspend fun LocationProfileViewModel.emitWinesCount(resource: Resource<Response<WinesCellarWinesList>>) {
    // A missing data or payload counts as zero.
    val winesCount = resource.data?.payload?.count ?: 0
    _winesCount.emit(winesCount)
}
