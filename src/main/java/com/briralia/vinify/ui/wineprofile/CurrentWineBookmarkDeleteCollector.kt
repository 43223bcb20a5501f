/*
 * Mirrors the bookmark add handling for removal. Success sends a delete event and passes false to
 * changeBookmarks, while errors go to onError.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class CurrentWineBookmarkDeleteCollector(private val viewModel: WineProfileViewModel) :
    FlowCollector<Resource<Response<Unit>>?> {
    override suspend fun emit(resource: Resource<Response<Unit>>?) {
        when (resource) {
            is Resource.Success -> {
                viewModel._bookmarkState.send(
                    WineProfileViewModel.WineProfileEvent.BookmarkEvent.DeleteCurrentWineBookmark
                )
                viewModel.changeBookmarks(false)
            }
            is Resource.Error -> {
                viewModel.onError(resource.message.toString())
            }
            is Resource.Loading -> {}
            else -> {}
        }
    }
}
