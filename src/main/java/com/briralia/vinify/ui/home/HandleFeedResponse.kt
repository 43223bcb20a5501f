package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.HomeFeedResponse
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.ui.home.HomeViewModel.HomeEvent
import com.briralia.vinify.util.Resource

/**
 * Handles the response from fetching items to display in the feed.
 * Updates UI state based on the response status.
 *
 * @param resource The API response resource containing the result of the feed fetch operation.
 *
 *
 * @functionality
 * - Handles various resource states
 * - Updates UI state based on response
 */
internal suspend fun HomeViewModel.handleFeedResponse(
    resource: Resource<Response<HomeFeedResponse>>
) {
    // Every state sets the loading-more flag, so a finished or failed fetch always clears the
    // spinner that Loading turned on.
    when (resource) {
        is Resource.Success -> {
            // The flag is cleared before the items are added, so the UI is never left stuck in the
            // loading state.
            _isLoadingMoreFeedItems.emit(false)
            addNewFeedItems(resource = resource)
        }
        is Resource.Error -> {
            _isLoadingMoreFeedItems.emit(false)
            homeEvents.send(
                HomeEvent.ShowErrorMessageDialog(errorMessage = resource.message ?: "Unknown error")
            )
        }
        is Resource.Loading -> _isLoadingMoreFeedItems.emit(true)
    }
}
