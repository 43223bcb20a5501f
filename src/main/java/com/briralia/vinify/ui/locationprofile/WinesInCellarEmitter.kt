/*
 * Pushes a new page set of cellar wines into the view model's wine stream.
 */
package com.briralia.vinify.ui.locationprofile

import androidx.paging.PagingData
import com.briralia.vinify.data.models.WinesCellarWinesList

internal suspend fun LocationProfileViewModel.emitWinesInCellar(
    data: PagingData<WinesCellarWinesList.WineCellarWine>
) {
    _winesInCellar.emit(data)
}
