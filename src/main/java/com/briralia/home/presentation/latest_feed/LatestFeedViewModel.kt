/*
 * Keeps a cursor-paginated home feed and brings its items up to date as likes, follows, bookmarks
 * and deletions change elsewhere in the app. The view model hands page loading to a list manager
 * slice, which calls the complete home feed use case with each page's parameters. It also exposes
 * the section and interaction slices through interface delegation. Each observer collects one
 * repository flow and rewrites or removes the matching feed items through the list manager. Each
 * observer skips the flow's first emission, so only later changes reach the feed.
 */
package com.briralia.home.presentation.latest_feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralia.core.data.repository.BookmarksRepository
import com.briralia.core.data.repository.RecommendationRepository
import com.briralia.core.data.repository.TastingNoteRepository
import com.briralia.core.data.repository.follow.TastingLocationFollowRepository
import com.briralia.core.data.repository.follow.UserFollowRepository
import com.briralia.core.data.repository.like.RecommendationLikeRepository
import com.briralia.core.data.repository.like.TastingNoteLikeRepository
import com.briralia.core.presentation.util.viewmodel.bookmark.tasting_note.TastingNoteBookmarkSlice
import com.briralia.core.presentation.util.viewmodel.bookmark.tasting_note.TastingNoteBookmarksSliceImpl
import com.briralia.core.presentation.util.viewmodel.bookmark.wine.WineBookmarkSlice
import com.briralia.core.presentation.util.viewmodel.bookmark.wine.WineBookmarkSliceImpl
import com.briralia.core.presentation.util.viewmodel.follow.tasting_location.TastingLocationFollowSlice
import com.briralia.core.presentation.util.viewmodel.follow.tasting_location.TastingLocationFollowSliceImpl
import com.briralia.core.presentation.util.viewmodel.follow.user.UserFollowSlice
import com.briralia.core.presentation.util.viewmodel.follow.user.UserFollowSliceImpl
import com.briralia.core.presentation.util.viewmodel.like.recommendation.RecommendationLikeSlice
import com.briralia.core.presentation.util.viewmodel.like.recommendation.RecommendationLikeSliceImpl
import com.briralia.core.presentation.util.viewmodel.like.tasting_note.TastingNoteLikeSlice
import com.briralia.core.presentation.util.viewmodel.like.tasting_note.TastingNoteLikeSliceImpl
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerWithCursorPaginationSlice
import com.briralia.home.domain.usecase.GetCompleteHomeFeedUseCase
import com.briralia.home.presentation.HomeFeed
import com.briralia.home.presentation.latest_feed.slices.best_wines.any_price.BestWinesAnyPriceSlice
import com.briralia.home.presentation.latest_feed.slices.best_wines.any_price.BestWinesAnyPriceSliceImpl
import com.briralia.home.presentation.latest_feed.slices.best_wines.under_1000.BestWinesUnder1000Slice
import com.briralia.home.presentation.latest_feed.slices.best_wines.under_1000.BestWinesUnder1000SliceImpl
import com.briralia.home.presentation.latest_feed.slices.best_wines.under_200.BestWinesUnder200Slice
import com.briralia.home.presentation.latest_feed.slices.best_wines.under_200.BestWinesUnder200SliceImpl
import com.briralia.home.presentation.latest_feed.slices.best_wines.under_500.BestWinesUnder500Slice
import com.briralia.home.presentation.latest_feed.slices.best_wines.under_500.BestWinesUnder500SliceImpl
import com.briralia.home.presentation.latest_feed.slices.wine_locations.WineLocationsSlice
import com.briralia.home.presentation.latest_feed.slices.wine_locations.WineLocationsSliceImpl
import com.briralia.home.presentation.latest_feed.slices.wine_of_the_day.WineOfTheDaySlice
import com.briralia.home.presentation.latest_feed.slices.wine_of_the_day.WineOfTheDaySliceImpl

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Every slice interface named after the base class is implemented by forwarding to the injected
 * instance of the same kind, so callers reach the list, section, follow, like and bookmark
 * behaviour through this view model. The repositories are used only by the private observers
 * below.
 */
@HiltViewModel
class LatestFeedViewModel @Inject constructor(
    private val getCompleteHomeFeedUseCase: GetCompleteHomeFeedUseCase,
    private val listManagerSlice: RemoteListManagerWithCursorPaginationSlice<HomeFeed>,
    private val winesOfTheDaySlice: WineOfTheDaySliceImpl,
    private val wineLocationsSlice: WineLocationsSliceImpl,
    private val bestWinesUnder200Slice: BestWinesUnder200SliceImpl,
    private val bestWinesUnder500Slice: BestWinesUnder500SliceImpl,
    private val bestWinesUnder1000Slice: BestWinesUnder1000SliceImpl,
    private val bestWinesAnyPriceSlice: BestWinesAnyPriceSliceImpl,
    private val tastingLocationFollowSlice: TastingLocationFollowSliceImpl,
    private val userFollowSlice: UserFollowSliceImpl,
    private val tastingNoteLikeSlice: TastingNoteLikeSliceImpl,
    private val recommendationLikeSlice: RecommendationLikeSliceImpl,
    private val userFollowRepository: UserFollowRepository,
    private val tastingLocationFollowRepository: TastingLocationFollowRepository,
    private val tastingNoteLikeRepository: TastingNoteLikeRepository,
    private val recommendationLikeRepository: RecommendationLikeRepository,
    private val bookmarksRepository: BookmarksRepository,
    private val wineBookmarkSlice: WineBookmarkSliceImpl,
    private val tastingNoteBookmarksSlice: TastingNoteBookmarksSliceImpl,
    private val tastingNoteRepository: TastingNoteRepository,
    private val recommendationRepository: RecommendationRepository
) : ViewModel(),
    ListManagerSlice.RemoteListManagerWithCursorPaginationSlice<HomeFeed> by listManagerSlice,
    WineOfTheDaySlice by winesOfTheDaySlice,
    WineLocationsSlice by wineLocationsSlice,
    BestWinesUnder200Slice by bestWinesUnder200Slice,
    BestWinesUnder500Slice by bestWinesUnder500Slice,
    BestWinesUnder1000Slice by bestWinesUnder1000Slice,
    BestWinesAnyPriceSlice by bestWinesAnyPriceSlice,
    TastingLocationFollowSlice by tastingLocationFollowSlice,
    UserFollowSlice by userFollowSlice,
    TastingNoteLikeSlice by tastingNoteLikeSlice,
    WineBookmarkSlice by wineBookmarkSlice,
    TastingNoteBookmarkSlice by tastingNoteBookmarksSlice,
    RecommendationLikeSlice by recommendationLikeSlice {

    // Mutable backing state that starts from a default LatestFeedUiState; it is kept private so
    // only this class can write it.
    private val _latestFeedUiState: MutableStateFlow<LatestFeedUiState> =
        MutableStateFlow(LatestFeedUiState())
    // Read-only view of the state above; asStateFlow stops collectors from casting it back and
    // setting values.
    val latestFeedUiState: StateFlow<LatestFeedUiState> = _latestFeedUiState.asStateFlow()

    // The observers are launched in viewModelScope, so each collection is cancelled when the view
    // model is cleared.
    init {
        observeTastingLocationFollowChanges()
        observeUserFollowChanges()
        observeTastingNoteDelete()
        observeRecommendationDelete()
        observeTastingNoteLikeChanges()
        observeTastingNoteBookmarkChanges()
        observeRecommendationLikeChanges()
        // The lambda forwards the list manager's params to the use case unchanged, so whatever
        // cursor or page data the slice builds reaches the feed request as it is.
        listManagerSlice.initialize(apiCall = { params ->
            getCompleteHomeFeedUseCase(params)
        })
    }

    // Removes recommendation items whose id appears in the latest emitted set of deleted ids.
    private fun observeRecommendationDelete() = viewModelScope.launch {
        // With collectLatest, a newer emission cancels any deleteItem call still running for an
        // older one. Items of other HomeFeed types never match the predicate. For example, an
        // emission containing id 5 removes any Recommendation item whose recommendation.id is 5.
        recommendationRepository
            .deletedRecommendations
            .drop(1)
            .collectLatest { taseSats ->
                listManagerSlice.deleteItem { homeFeed ->
                    homeFeed is HomeFeed.Dynamic.Recommendation && taseSats.contains(homeFeed.recommendation.id)
                }
            }
    }

    // Handles deleted tasting notes the same way as deleted recommendations, matching only
    // HomeFeed.Dynamic.TastingNote items by tastingNote.id.
    private fun observeTastingNoteDelete() = viewModelScope.launch {
        // drop(1) skips the first value this flow emits. An item deleted before that point is not
        // removed by this observer.
        tastingNoteRepository
            .deletedTastingNotes
            .drop(1)
            .collectLatest { taseSats ->
                listManagerSlice.deleteItem { homeFeed ->
                    homeFeed is HomeFeed.Dynamic.TastingNote && taseSats.contains(homeFeed.tastingNote.id)
                }
            }
    }

    // Writes the cached follow state of tasting locations into wine addition items. An item
    // changes only when its tastingLocationId appears among the emitted ids.
    private fun observeTastingLocationFollowChanges() = viewModelScope.launch {
        // The cast in updateAction holds only because updateCondition already limits matches to
        // WineAddition items. Changing the condition without the action would make the cast throw.
        tastingLocationFollowRepository
            .cachedTastingLocationsFollows
            .drop(1)
            .collectLatest { followInfo ->
                listManagerSlice.modifyItem(
                    updateCondition = { homeFeed ->
                        homeFeed is HomeFeed.Dynamic.WineAddition && followInfo.map { it.id }.contains(
                            homeFeed.wineAdditions.tastingLocationId
                        )
                    },
                    updateAction = { homeFeed ->
                        homeFeed as HomeFeed.Dynamic.WineAddition

                        val newFollowId = followInfo.firstOrNull {
                            // If several cached entries share an id, the first one wins. For
                            // example, with the entry (id 7, followId 42), an item whose
                            // tastingLocationId is 7 gets tastingLocationFollowId 42. A null
                            // followId in the matching entry clears the field.
                            it.id == homeFeed.wineAdditions.tastingLocationId
                        }?.followId

                        return@modifyItem homeFeed.copy(
                            wineAdditions = homeFeed.wineAdditions.copy(
                                tastingLocationFollowId = newFollowId
                            )
                        )
                    }
                )
            }
    }

    // Writes the cached follow state of users into tasting note items, keyed by the author's id at
    // tastingNote.user.user.id.
    private fun observeUserFollowChanges() = viewModelScope.launch {
        // Only the nested userFollowId is replaced. Each level is rebuilt with copy, so every
        // other field of the note and its user is kept.
        userFollowRepository
            .cachedFollowedUserIds
            .drop(1)
            .collectLatest { followInfo ->
                listManagerSlice.modifyItem(
                    updateCondition = { homeFeed ->
                        homeFeed is HomeFeed.Dynamic.TastingNote && followInfo.map { it.id }.contains(
                            homeFeed.tastingNote.user.user.id
                        )
                    },
                    updateAction = { homeFeed ->
                        homeFeed as HomeFeed.Dynamic.TastingNote
                        val newFollowId = followInfo.firstOrNull {
                            // The first entry whose id equals the author id supplies followId.
                            // When the author is matched but followId is null, the item's
                            // userFollowId becomes null.
                            it.id == homeFeed.tastingNote.user.user.id
                        }?.followId

                        return@modifyItem homeFeed.copy(
                            tastingNote = homeFeed.tastingNote.copy(
                                user = homeFeed.tastingNote.user.copy(
                                    userFollowId = newFollowId
                                )
                            )
                        )
                    }
                )
            }
    }

    // Writes the cached like ids of recommendations into recommendation items. Items whose id is
    // absent from the emission keep their current recommendationLikeId.
    private fun observeRecommendationLikeChanges() = viewModelScope.launch {
        // The cast in updateAction relies on updateCondition having matched only Recommendation
        // items.
        recommendationLikeRepository
            .cachedLikeRecommendationIds
            .drop(1)
            .collectLatest { likeInfo ->
                listManagerSlice.modifyItem(
                    updateCondition = { homeFeed ->
                        homeFeed is HomeFeed.Dynamic.Recommendation && likeInfo.map { it.id }.contains(
                            homeFeed.recommendation.id
                        )
                    },
                    updateAction = { homeFeed ->
                        homeFeed as HomeFeed.Dynamic.Recommendation
                        val newLikeId = likeInfo.firstOrNull {
                            // The match is made against recommendation.id, not against
                            // recommendationLikeId. A match sets recommendationLikeId to the
                            // cached likeId, which may be null.
                            it.id == homeFeed.recommendation.id
                        }?.likeId
                        return@modifyItem homeFeed.copy(
                            recommendation = homeFeed.recommendation.copy(
                                recommendationLikeId = newLikeId
                            )
                        )
                    }
                )
            }
    }

    // Syncs the liked flag and the like count of tasting note items with the cached like state,
    // matched by tastingNote.id.
    private fun observeTastingNoteLikeChanges() = viewModelScope.launch {
        // The early returns keep the update idempotent. An item with no cached entry, or whose
        // isLiked already equals the cached value, is returned unchanged. So re-emitting the same
        // list does not shift noOfLikes again. For example, an item with isLiked false and 12
        // likes, and a cached isLiked of true, becomes liked with 13 likes. A second identical
        // emission leaves it at 13.
        tastingNoteLikeRepository
            .cachedLikedTastingNoteIds
            .drop(1)
            .collectLatest { likeInfo ->
                listManagerSlice.modifyItem(
                    updateCondition = { homeFeed ->
                        homeFeed is HomeFeed.Dynamic.TastingNote && likeInfo.map { it.id }.contains(
                            homeFeed.tastingNote.id
                        )
                    },
                    updateAction = { homeFeed ->
                        val wasLikedBefore = likeInfo.find { it.id == (homeFeed as HomeFeed.Dynamic.TastingNote).tastingNote.id }
                            ?.isLiked
                            ?: return@modifyItem homeFeed

                        homeFeed as HomeFeed.Dynamic.TastingNote
                        if (homeFeed.tastingNote.isLiked == wasLikedBefore) return@modifyItem homeFeed
                        return@modifyItem homeFeed.copy(
                            tastingNote = homeFeed.tastingNote.copy(
                                isLiked = likeInfo
                                    .find { it.id == homeFeed.tastingNote.id }
                                    ?.isLiked
                                    ?: false,
                                noOfLikes = if (wasLikedBefore) {
                                    // The like count is adjusted by one relative to the value
                                    // already held, not recomputed: a cached isLiked of true adds
                                    // one and false subtracts one. For example, 12 likes becomes
                                    // 13 on a like and 11 on an unlike. The delta is applied only
                                    // when the cached isLiked differs from the item's.
                                    homeFeed.tastingNote.noOfLikes + 1
                                } else homeFeed.tastingNote.noOfLikes - 1
                            )
                        )
                    }
                )
            }
    }

    // Writes the cached bookmark flags into tasting note items. An item is matched when its
    // tastingNote.id appears in the emission, and the flag is written to isBookmarked on that
    // note's wine.
    private fun observeTastingNoteBookmarkChanges() = viewModelScope.launch {
        // A matched item takes the first entry's isBookmarked, or false if no entry is found.
        // Items outside the emission keep their current flag.
        bookmarksRepository
            .cachedBookmarkedTastingNoteIds
            .drop(1)
            .collectLatest { bookmarkInfo ->
                listManagerSlice.modifyItem(
                    updateCondition = { homeFeed ->
                        homeFeed is HomeFeed.Dynamic.TastingNote && bookmarkInfo.map { it.id }.contains(
                            homeFeed.tastingNote.id
                        )
                    },
                    updateAction = { homeFeed ->
                        homeFeed as HomeFeed.Dynamic.TastingNote
                        return@modifyItem homeFeed.copy(
                            tastingNote = homeFeed.tastingNote.copy(
                                wine = homeFeed.tastingNote.wine.copy(
                                    isBookmarked = bookmarkInfo.firstOrNull { it.id == homeFeed.tastingNote.id }?.isBookmarked
                                        ?: false,
                                )
                            )
                        )
                    }
                )
            }
    }
}
