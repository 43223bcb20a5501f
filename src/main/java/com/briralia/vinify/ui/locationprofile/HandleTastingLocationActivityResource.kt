/*
 * Dispatches one tasting location activity resource to the view model's handler for its state.
 */
package com.briralia.vinify.ui.locationprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingLocationActivityResponse
import com.briralia.vinify.util.Resource

internal suspend fun LocationProfileTastingNotesViewModel.handleTastingLocationActivityResource(
    it: Resource<Response<TastingLocationActivityResponse>>
) {
    // Loading only sets isNewPageLoading; this function never clears it.
    when (it) {
        is Resource.Error -> handleTastingLocationActivityError(it)
        is Resource.Loading -> isNewPageLoading = true
        is Resource.Success -> onNewTastingLocationActivityPage(it)
    }
}
