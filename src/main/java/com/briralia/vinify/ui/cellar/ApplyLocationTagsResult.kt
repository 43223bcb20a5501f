/*
 * Sends location featured tags to the same flow used for cellar tags, and skips results without a
 * payload.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.data.models.CellarFeaturedTags
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

internal suspend fun applyLocationTagsResult(
    viewModel: CellarViewModel,
    it: Resource<Response<CellarFeaturedTags>>
) {
    it.data?.payload?.let { data ->
        viewModel._cellarTags.emit(value = data)
    }
}
