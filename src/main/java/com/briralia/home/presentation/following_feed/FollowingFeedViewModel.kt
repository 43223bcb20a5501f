/*
 * Serves a feed of tasting notes from followed users. An injected remote list manager loads the
 * pages, and list, bookmark, follow and like behaviour is delegated to injected slices. In init,
 * four collectors start on the session, follow, like and bookmark caches. Each skips its flow's
 * current value and reacts only to later changes: session changes reload the list through retry,
 * and the other three patch matching items in place. Follow changes also set a flag, and
 * refreshList does a full reload only while that flag is set.
 */
package com.briralia.home.presentation.following_feed

import androidx.compose.runtime.Stable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralia.core.data.repository.BookmarksRepository
import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.data.repository.TastingNoteRepository
import com.briralia.core.data.repository.follow.UserFollowRepository
import com.briralia.core.data.repository.like.TastingNoteLikeRepository
import com.briralia.core.domain.model.tastingnote.TastingNote
import com.briralia.core.presentation.util.viewmodel.bookmark.tasting_note.TastingNoteBookmarkSlice
import com.briralia.core.presentation.util.viewmodel.bookmark.tasting_note.TastingNoteBookmarksSliceImpl
import com.briralia.core.presentation.util.viewmodel.follow.user.UserFollowSlice
import com.briralia.core.presentation.util.viewmodel.follow.user.UserFollowSliceImpl
import com.briralia.core.presentation.util.viewmodel.like.tasting_note.TastingNoteLikeSlice
import com.briralia.core.presentation.util.viewmodel.like.tasting_note.TastingNoteLikeSliceImpl
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * The view model implements each interface by delegation to its injected slice instance, so
 * callers using the list interface act on the same listManagerSlice that the collectors below
 * modify.
 */
@HiltViewModel
internal class FollowingFeedViewModel @Inject constructor(
    private val listManagerSlice: RemoteListManagerSlice<TastingNote>,
    private val tastingNoteRepository: TastingNoteRepository,
    private val userFollowSlice: UserFollowSliceImpl,
    private val tastingNoteLikeSlice: TastingNoteLikeSliceImpl,
    private val userFollowRepository: UserFollowRepository,
    private val tastingNoteLikeRepository: TastingNoteLikeRepository,
    private val tastingNoteBookmarksSlice: TastingNoteBookmarksSliceImpl,
    private val sessionRepository: SessionRepository,
    private val bookmarksRepository: BookmarksRepository
) : ViewModel(),
    ListManagerSlice.RemoteListManagerSlice<TastingNote> by listManagerSlice,
    TastingNoteBookmarkSlice by tastingNoteBookmarksSlice,
    UserFollowSlice by userFollowSlice,
    TastingNoteLikeSlice by tastingNoteLikeSlice {

    /**
     * Set by every follow emission after the first and cleared only by refreshList, so several
     * follow changes cause at most one reload per refreshList call.
     */
    private var hasUserFollowChanged = false

    private val _uiState = MutableStateFlow(FollowingFeedUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Each observer launched here drops its flow's first emission, so the cache values present at
     * start never patch the list; only later changes do.
     */
    init {

        observeUserFollowChanges()
        observeTastingNoteLikeChanges()
        observeSessionChanges()
        observeTastingNoteBookmarkChanges()

        // The slice supplies the query params on each load; this lambda always asks the repository
        // for notes from followed users only.
        listManagerSlice.initialize(
            apiCall = { params ->
                tastingNoteRepository.getAllTastingNotes(isFollowing = true, queryParams = params)
            }
        )
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeSessionChanges() = viewModelScope.launch {
        // drop(1) skips the session value already current when collection starts, so only a later
        // session change triggers retry; collectLatest cancels the block still running for an
        // older value when a newer one arrives.
        sessionRepository
            .getSession()
            .drop(1)
            .collectLatest {
                listManagerSlice.retry()
            }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeUserFollowChanges() = viewModelScope.launch {
        userFollowRepository.cachedFollowedUserIds
            .drop(1)
            .collectLatest { userFollows ->
                listManagerSlice.modifyItem(
                    updateCondition = { it.user.user.id in userFollows.map { it.id } },
                    updateAction = {
                        copy(user = user.copy(
                            userFollowId = userFollows.find { userFollow ->
                                userFollow.id == user.user.id
                            }?.followId,
                        ))
                    }
                )

                hasUserFollowChanged = true
            }
    }

    /**
     * Does nothing unless a follow change arrived since the last call, which avoids reloading on
     * every call.
     */
    fun refreshList() {

        if (hasUserFollowChanged) {
            listManagerSlice.refresh()
            hasUserFollowChanged = false
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeTastingNoteLikeChanges() = viewModelScope.launch {
        // Each emission after the first shifts noOfLikes by one per matching note whose liked state
        // differs from the cache: up if the cached state says liked, down otherwise. A note at 5
        // likes that becomes liked shows 6. A null isLiked leaves the note unchanged.
        tastingNoteLikeRepository.cachedLikedTastingNoteIds.drop(1).collectLatest { likeUiModel ->
            listManagerSlice.modifyItem(
                updateCondition = { it.id in likeUiModel.map { it.id } },
                updateAction = {
                    val isLiked = likeUiModel.find { liked -> liked.id == id }?.isLiked
                    when {
                        // The local isLiked is the cached state and shadows the note's property,
                        // so this.isLiked is the item's current value. The guard ensures the
                        // cached value is non-null, so the false fallback in copy is never
                        // reached.
                        isLiked != null && isLiked != this.isLiked -> {
                            copy(
                                isLiked = likeUiModel.find { liked -> liked.id == id }?.isLiked
                                    ?: false,
                                noOfLikes = if (isLiked) noOfLikes + 1 else noOfLikes - 1
                            )
                        }

                        else -> this
                    }
                }
            )
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeTastingNoteBookmarkChanges() = viewModelScope.launch {
        // Notes absent from the emitted list keep their current bookmark state. Matching notes
        // take the flag from their entry, so the false fallback cannot apply here.
        bookmarksRepository.cachedBookmarkedTastingNoteIds
            .drop(1)
            .collectLatest { ids ->
                listManagerSlice.modifyItem(
                    updateCondition = { it.id in ids.map { it.id } },
                    updateAction = {
                        copy(wine = wine.copy(
                            isBookmarked = ids.find { bookmarkedIds ->
                                bookmarkedIds.id == id
                            }?.isBookmarked ?: false
                        ))
                    }
                )
            }
    }

    @Stable
    data class FollowingFeedUiState(
        val isLoading: Boolean = false
    )
}
