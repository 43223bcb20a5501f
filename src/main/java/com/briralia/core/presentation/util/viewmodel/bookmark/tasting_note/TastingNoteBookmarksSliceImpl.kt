package com.briralia.core.presentation.util.viewmodel.bookmark.tasting_note

import com.briralia.core.data.repository.BookmarksRepository
import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.presentation.util.UiText
import com.briralia.core.presentation.util.auth_navigation.AuthNavigator
import com.briralia.core.presentation.util.snackbar.SnackBarController
import com.briralia.core.presentation.util.snackbar.SnackBarEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs in the owning view model's scope, so pending work is cancelled with the view model.
 */
class TastingNoteBookmarksSliceImpl @Inject constructor(
    private val viewModelScope: CoroutineScope,
    private val bookmarksRepository: BookmarksRepository,
    private val sessionRepository: SessionRepository
) : TastingNoteBookmarkSlice {
    /**
     * isBookmarked is the target state: true adds the bookmark, false removes it.
     */
    override fun onTastingNoteBookmarkClick(wineId: Int, tastingNoteId: Int, isBookmarked: Boolean) {
        viewModelScope.launch {
            val accessToken = sessionRepository.getAccessToken()

            // Not logged in: hand over to the auth flow instead of bookmarking
            if (accessToken == null) {
                AuthNavigator.sendEvent()

                return@launch
            }

            // A failed bookmark shows a snackbar. The local tasting-note id is updated only after
            // a successful result.
            if (isBookmarked) {
                val bookmarkResult = bookmarksRepository.bookmarkWineInTastingNote(wineId = wineId, tastingNoteId = tastingNoteId)

                when (bookmarkResult) {
                    is Result.Error -> {
                        SnackBarController.sendEvent(
                            SnackBarEvent(
                                UiText.DynamicString("Could not add wine to bookmarks list")
                            )
                        )
                    }

                    is Result.Success -> {
                        SnackBarController.sendEvent(
                            SnackBarEvent(
                                UiText.DynamicString("Wine added to bookmarks list")
                            )
                        )

                        bookmarksRepository.modifyBookmarkedTastingNoteId(tastingNoteId = tastingNoteId, isBookmarked = isBookmarked)
                    }
                }
            } else {
                // Removal goes by wineId alone. The tasting-note id is dropped from the local set
                // when unbookmark succeeds, or when the wine holds no bookmark (404), as after
                // another note of the same wine was unbookmarked.
                val unbookmarkResult = bookmarksRepository.unbookmark(wineId)
                if (unbookmarkResult is Result.Error && unbookmarkResult.error != DataError.Network.Http(404)) {
                    SnackBarController.sendEvent(
                        SnackBarEvent(
                            UiText.DynamicString("Could not remove wine from bookmarks list")
                        )
                    )
                } else {
                    bookmarksRepository.modifyBookmarkedTastingNoteId(tastingNoteId = tastingNoteId, isBookmarked = isBookmarked)
                }
            }
        }
    }
}
