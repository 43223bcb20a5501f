package com.briralia.core.presentation.util.viewmodel.bookmark.tasting_note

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

            // The Error branch does nothing, so a failed bookmark shows no snackbar. The local
            // tasting-note id is still updated after either result.
            if (isBookmarked) {
                val bookmarkResult = bookmarksRepository.bookmarkWineInTastingNote(wineId = wineId, tastingNoteId = tastingNoteId)

                when (bookmarkResult) {
                    is Result.Error -> {

                    }

                    is Result.Success -> {
                        SnackBarController.sendEvent(
                            SnackBarEvent(
                                UiText.DynamicString("Wine added to bookmarks list")
                            )
                        )
                    }
                }

                // Runs after the remote bookmark attempt whatever its result, so the local set can
                // hold an id whose remote bookmark failed.
                bookmarksRepository.modifyBookmarkedTastingNoteId(tastingNoteId = tastingNoteId, isBookmarked = isBookmarked)
            } else {
                // Removal goes by wineId alone and ignores the result of unbookmark. The
                // tasting-note id is then dropped from the local set.
                bookmarksRepository.unbookmark(wineId)

                bookmarksRepository.modifyBookmarkedTastingNoteId(tastingNoteId = tastingNoteId, isBookmarked = isBookmarked)
            }
        }
    }
}
