/*
 * Maps the result of a bookmark request for a wine to a bookmark event or an error dialog.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

suspend fun HomeViewModel.onTastingNoteBookmarkResult(
    resource: Resource<Response<Any?>>,
    wineId: Int
) {
    when(resource) {
        is Resource.Success -> _bookmarkState.send(HomeViewModel.HomeEvent.BookmarkEvent.AddBookmark(isBookmarked = true, wineId = wineId))
        is Resource.Loading -> {}
        is Resource.Error ->
            homeEvents.send(HomeViewModel.HomeEvent.ShowErrorMessageDialog(resource.message.toString()))
    }
}
