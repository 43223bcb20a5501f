/*
 * Pushes a featured-tags payload into the view model's tags flow, and emits nothing when data or
 * payload is null.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.data.models.CellarFeaturedTags
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

internal suspend fun applyCellarTagsResult(
    viewModel: CellarViewModel,
    it: Resource<Response<CellarFeaturedTags>>
) {
    it.data?.payload?.let { data ->
        viewModel._cellarTags.emit(value = data)
    }
}
