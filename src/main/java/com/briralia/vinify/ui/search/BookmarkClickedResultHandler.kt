/*
 * Turns the outcome of a bookmark toggle into view-model updates: a success sends an add or delete
 * event on _bookmarkState carrying the list position and wine id, then passes wineId and isChecked
 * to updateWineBookmarks; an error opens the error dialog; loading does nothing.
 */
package com.briralia.vinify.ui.search

import com.briralia.vinify.ui.search.SearchViewModel.SearchEvent
import com.briralia.vinify.util.Resource

internal suspend fun SearchViewModel.handleBookmarkClickedResult(
    resource: Resource<Any>,
    isChecked: Boolean,
    position: Int,
    wineId: Int
) {
    when (resource) {
        is Resource.Success -> {
            when {
                // isChecked picks the event: true sends AddBookmark, false sends DeleteBookmark,
                // and isBookmarked always mirrors isChecked.
                isChecked -> {
                    _bookmarkState.send(SearchEvent.BookmarkEvent.AddBookmark(
                        position = position,
                        isBookmarked = true,
                        wineId = wineId
                    ))
                }
                !isChecked -> {
                    _bookmarkState.send(SearchEvent.BookmarkEvent.DeleteBookmark(
                        position = position,
                        isBookmarked = false,
                        wineId = wineId
                    ))
                }
            }

            // Runs after the event is sent, in either branch.
            updateWineBookmarks(wineId, isChecked)
        }
        is Resource.Error -> {
            searchEventChannel.send(SearchEvent.ShowErrorMessageDialog(resource.message.toString()))
        }
        is Resource.Loading -> {}
    }
}
