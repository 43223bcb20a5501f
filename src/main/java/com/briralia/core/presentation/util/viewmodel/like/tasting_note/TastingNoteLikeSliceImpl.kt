/*
 * Handles a tasting-note like toggle inside the injected view-model coroutine scope. A missing
 * session sends the user to the auth flow. Otherwise the repository sends a like or an unlike
 * request, and then modifyTastingNoteLike stores the flipped value.
 */
package com.briralia.core.presentation.util.viewmodel.like.tasting_note

import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.data.repository.like.TastingNoteLikeRepository
import com.briralia.core.presentation.util.auth_navigation.AuthNavigator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TastingNoteLikeSliceImpl @Inject constructor(
    private val tastingNoteLikeRepository: TastingNoteLikeRepository,
    private val viewModelScoped: CoroutineScope,
    private val sessionRepository: SessionRepository
) :
    TastingNoteLikeSlice {
    override fun onTastingNoteLikeClick(tastingNoteId: Int, isLiked: Boolean) {
        viewModelScoped.launch {
            // A null access token means there is no session, so neither request is sent.
            if (sessionRepository.getAccessToken() == null) {
                AuthNavigator.sendEvent()
                return@launch
            }

            // isLiked is the state before the click, so false leads to a like and true to an
            // unlike.
            if (!isLiked) {
                tastingNoteLikeRepository.likeTastingNote(tastingNoteId)
            } else {
                tastingNoteLikeRepository.unlikeTastingNote(tastingNoteId)
            }

            // This runs only after the request call returns, and it records !isLiked for this
            // note.
            tastingNoteLikeRepository.modifyTastingNoteLike(tastingNoteId, !isLiked)
        }
    }
}
