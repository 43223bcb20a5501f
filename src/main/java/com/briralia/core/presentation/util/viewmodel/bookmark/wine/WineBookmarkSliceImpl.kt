/*
 * Toggles a wine bookmark in a coroutine on the injected scope. With no stored access token it
 * sends an auth navigation event and stops. Otherwise it calls the repository's unbookmark or
 * bookmarkWine request. On success it updates the locally stored bookmarked ids through
 * modifyBookmarkedWineId. Results reach the user as SnackBarController events, except a successful
 * unbookmark, which sends none.
 */
package com.briralia.core.presentation.util.viewmodel.bookmark.wine

import com.briralia.core.data.repository.BookmarksRepository
import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.domain.Result
import com.briralia.core.presentation.util.UiText
import com.briralia.core.presentation.util.auth_navigation.AuthNavigator
import com.briralia.core.presentation.util.snackbar.SnackBarController
import com.briralia.core.presentation.util.snackbar.SnackBarEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WineBookmarkSliceImpl @Inject constructor(
    private val viewModelScope: CoroutineScope,
    private val bookmarksRepository: BookmarksRepository,
    private val sessionRepository: SessionRepository
) : WineBookmarkSlice {

    /**
     * isBookmarked is the requested new state, not the current one: true leads to bookmarkWine and
     * false to unbookmark, and the same value is passed on to modifyBookmarkedWineId.
     */
    override fun onWineBookmarkClick(wineId: Int, isBookmarked: Boolean) {
        // The work is launched asynchronously, so this method returns before any token lookup or
        // request completes.
        viewModelScope.launch {
            val accessToken = sessionRepository.getAccessToken()
            if (accessToken == null) {
                AuthNavigator.sendEvent()
                return@launch
            }

            // A false isBookmarked means unbookmark; the local id set is updated only when the
            // unbookmark succeeds.
            if (!isBookmarked) {
                when (bookmarksRepository.unbookmark(wineId)) {
                    is Result.Success -> bookmarksRepository.modifyBookmarkedWineId(wineId, isBookmarked)
                    is Result.Error -> SnackBarController.sendEvent(
                        SnackBarEvent(UiText.DynamicString("Could not remove wine from bookmarks list"))
                    )
                }
                // Returning here keeps the bookmark request below from also running after an
                // unbookmark attempt, whatever its result.
                return@launch
            }

            val result = bookmarksRepository.bookmarkWine(wineId)
            when (result) {
                is Result.Success -> {
                    // The local state and the snackbar are updated only on success.
                    bookmarksRepository.modifyBookmarkedWineId(wineId, isBookmarked)
                    // A successful bookmark gets a confirming snackbar as well as the local
                    // update.
                    SnackBarController.sendEvent(
                        SnackBarEvent(UiText.DynamicString("Wine added to bookmarks list"))
                    )
                }
                is Result.Error -> {
                    SnackBarController.sendEvent(
                        SnackBarEvent(UiText.DynamicString("Could not add wine to bookmarks list"))
                    )
                }
            }
        }
    }
}
