/*
 * Extension on the view model that handles a bookmark result with any payload type. It picks add
 * or delete from isChecked, not from which request ran.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.util.Resource

suspend fun WineProfileViewModel.handleWineProfileBookmark(
    resource: Resource<*>,
    isChecked: Boolean,
    wineId: Int
) {
    when (resource) {
        is Resource.Success -> {
            _bookmarkState.send(
                if (isChecked) {
                    // Unlike the per-click collectors, this uses a fixed position: 0 for an add
                    // and -1 for a delete. For example, isChecked true with wine 7 sends
                    // AddBookmark(0, true, 7).
                    WineProfileViewModel.WineProfileEvent.BookmarkEvent.AddBookmark(0, true, wineId)
                } else {
                    WineProfileViewModel.WineProfileEvent.BookmarkEvent.DeleteBookmark(
                        -1,
                        false,
                        wineId
                    )
                }
            )
        }

        is Resource.Error -> {
            // Errors open the error dialog directly, while the bookmark collectors call onError
            // instead.
            _navigationEvent.send(
                WineProfileViewModel.WineProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(
                    resource.message.toString()
                )
            )
        }

        else -> {
        }
    }
}
