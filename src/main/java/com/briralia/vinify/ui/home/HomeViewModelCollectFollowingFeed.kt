/*
 * Maps each state of a following-feed request onto the loading-more flag and the event channel.
 * Loading sets the flag, success clears it and appends items, and error clears it and asks for an
 * error dialog.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingNoteList
import com.briralia.vinify.util.Resource

internal suspend fun HomeViewModel.collectFollowingFeed(
    listResource: Resource<Response<TastingNoteList>>
) {
    when (listResource) {
        is Resource.Success -> {
            _isLoadingMoreFollowingFeedItems.emit(false)
            addNewFollowingFeedItems(listResource)
        }

        is Resource.Error -> {
            _isLoadingMoreFollowingFeedItems.emit(false)
            // A null error message falls back to a fixed text.
            homeEvents.send(HomeViewModel.HomeEvent.ShowErrorMessageDialog(listResource.message ?: "Unknown error"))
        }

        is Resource.Loading -> {
            _isLoadingMoreFollowingFeedItems.emit(true)
        }
    }
}
