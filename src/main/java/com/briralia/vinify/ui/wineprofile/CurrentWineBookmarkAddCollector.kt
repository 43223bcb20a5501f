/*
 * Reacts to the result of adding the current wine to bookmarks. Success sends an add event and
 * then updates the view model's bookmark flag, errors go to onError, and loading is ignored.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector

class CurrentWineBookmarkAddCollector(private val viewModel: WineProfileViewModel) :
    FlowCollector<Resource<Response<Any?>>> {
    override suspend fun emit(resource: Resource<Response<Any?>>) {
        when (resource) {
            is Resource.Success -> {
                viewModel._bookmarkState.send(
                    WineProfileViewModel.WineProfileEvent.BookmarkEvent.AddCurrentWineBookmark
                )
                // This runs only after send returns, so the flag changes after the add event has
                // been handed to the channel.
                viewModel.changeBookmarks(true)
            }
            is Resource.Error -> {
                viewModel.onError(resource.message.toString())
            }
            is Resource.Loading -> {}
        }
    }

}
