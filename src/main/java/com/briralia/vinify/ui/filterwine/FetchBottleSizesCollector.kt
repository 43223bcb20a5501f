/*
 * Emits the bottle-size payload to _bottleSizes, or an empty list when the resource carries no
 * data.
 */
package com.briralia.vinify.ui.filterwine

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

internal suspend fun FilterViewModel.collectBottleSizes(
    resource: Resource<Response<List<Filter.Volume>>>
) {
    _bottleSizes.emit(resource.data?.payload ?: listOf())
}
