/*
 * Draws the home screen's latest feed as a paginated list by handing a remote list state of
 * HomeFeed entries to ExpressiveList and picking a composable for each entry by its kind. Dynamic
 * entries carry their own payload (an article, recommendation, tasting note or wine additions),
 * while static entries are bare markers whose content comes from the per-section UI states the
 * caller passes in. The screen holds no state of its own: every user action is forwarded unchanged
 * to a caller-supplied callback. Page loads go out through onLoadNewPage, and retries go out
 * through onRetry.
 */
package com.briralia.home.presentation.latest_feed

import androidx.compose.runtime.Composable
import com.briralia.core.domain.model.Recommendation
import com.briralia.core.domain.model.tastingnote.TastingNote
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.core.presentation.components.recommendation.RecommendationItem
import com.briralia.core.presentation.components.tasting_note.TastingNoteItem
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.home.presentation.HomeFeed
import com.briralia.home.presentation.components.ArticleItem
import com.briralia.home.presentation.components.BestWinesItem
import com.briralia.home.presentation.components.BestWinesItemType
import com.briralia.home.presentation.components.WineAdditionsItem
import com.briralia.home.presentation.components.WineLocationsItem
import com.briralia.home.presentation.components.WinesOfTheDayItem
import com.briralia.home.presentation.latest_feed.slices.best_wines.any_price.BestWinesAnyPriceUiState
import com.briralia.home.presentation.latest_feed.slices.best_wines.under_1000.BestWinesUnder1000UiState
import com.briralia.home.presentation.latest_feed.slices.best_wines.under_200.BestWinesUnder200UiState
import com.briralia.home.presentation.latest_feed.slices.best_wines.under_500.BestWinesUnder500UiState
import com.briralia.home.presentation.latest_feed.slices.wine_locations.WineLocationsUiState
import com.briralia.home.presentation.latest_feed.slices.wine_of_the_day.WinesOfTheDayUiState

/**
 * Several callbacks are shared across entry kinds, so one handler serves many sections.
 * onWineClick serves tasting notes, every best-wines tier and wines of the day.
 * onTastingLocationClick serves recommendations, tasting notes, wine additions and wine locations.
 * onWineBookmarkClick is shared by the best-wines tiers and wines of the day, and
 * onTastingNoteLikeClick by tasting notes and wines of the day.
 */
@Composable
fun LatestFeedScreen(
    listState: ListState.RemoteListState<HomeFeed>,
    winesOfTheDayUiState: WinesOfTheDayUiState,
    wineLocationsUiState: WineLocationsUiState,
    bestWinesUnder200UiState: BestWinesUnder200UiState,
    bestWinesUnder500UiState: BestWinesUnder500UiState,
    bestWinesUnder1000UiState: BestWinesUnder1000UiState,
    bestWinesAnyPriceUiState: BestWinesAnyPriceUiState,
    onTastingLocationFollowClick: (tastingLocationId: Int, isFollowed: Boolean, followId: Int?) -> Unit,
    onUserFollowClick: (id: Int, isFollowed: Boolean, followId: Int?) -> Unit,
    onSeeMoreWineAdditionsClick: (
        tastingLocationId: Int,
        cellarId: Int,
        tastingLocationName: String,
        sessionStart: String,
        sessionEnd: String
    ) -> Unit,
    onTastingNoteLikeClick: (tastingNoteId: Int, isLiked: Boolean) -> Unit,
    onRecommendationLikeClick: (recommendationId: Int, likeId: Int?, isLiked: Boolean) -> Unit,
    onTastingNoteBookmarkClick: (wineId: Int, tastingNoteId: Int, isBookmarked: Boolean) -> Unit,
    onWineBookmarkClick: (wineId: Int, isBookmarked: Boolean) -> Unit,
    onWineClick: (id: Int) -> Unit,
    onLoadNewPage: () -> Unit,
    onArticleClick: (id: String) -> Unit,
    onUserClick: (id: Int) -> Unit,
    onTastingLocationClick: (id: Int) -> Unit,
    onWineAdditionClick: (id: Int?) -> Unit,
    onSeeAllWinesOfTheDayClick: () -> Unit,
    onSeeAllWineLocationsClick: () -> Unit,
    onStoreClick: (id: Int) -> Unit,
    onSeeAllBestWinesAnyPriceClick: () -> Unit,
    onSeeAllBestWinesUnder200Click: () -> Unit,
    onSeeAllBestWinesUnder500Click: () -> Unit,
    onSeeAllBestWinesUnder1000Click: () -> Unit,
    onEditTastingNoteClick: (TastingNote) -> Unit,
    onDeleteTastingNoteClick: (tastingNoteId: Int) -> Unit,
    onPublishTastingNoteClick: () -> Unit,
    onEditRecommendationClick: (Recommendation) -> Unit,
    onDeleteRecommendationClick: (recommendationId: Int) -> Unit,
    onRetry: () -> Unit
) {
    // Pagination is switched on, and new pages are requested only through onLoadNewPage. The
    // empty-content lambda draws nothing, so an empty feed shows no placeholder from this screen.
    // Retry requests go through onRetry.
    ExpressiveList(
        listState = listState,
        itemContent = { item ->
            when (item) {
                is HomeFeed.Dynamic.Article -> ArticleItem(item.article, onArticleClick)
                is HomeFeed.Dynamic.Recommendation -> RecommendationItem(
                    item.recommendation,
                    onTastingLocationClick,
                    onRecommendationLikeClick,
                    onEditRecommendationClick,
                    onDeleteRecommendationClick
                )

                is HomeFeed.Dynamic.TastingNote -> TastingNoteItem(
                    item.tastingNote,
                    onUserFollowClick,
                    onTastingNoteLikeClick,
                    onTastingNoteBookmarkClick,
                    onWineClick,
                    onUserClick,
                    onTastingLocationClick,
                    onEditTastingNoteClick,
                    onDeleteTastingNoteClick,
                    onPublishTastingNoteClick
                )

                is HomeFeed.Dynamic.WineAddition -> WineAdditionsItem(
                    item.wineAdditions,
                    onTastingLocationClick,
                    onTastingLocationFollowClick,
                    onSeeMoreWineAdditionsClick,
                    onWineAdditionClick
                )

                // Static entries are matched by equality rather than with is, so each one must be
                // a single object. Each best-wines tier passes its item type, its own UI state and
                // its own see-all handler as three separate arguments. All three must be kept in
                // step when a tier is added or changed, or a tier could be drawn with another
                // tier's data.
                HomeFeed.Static.BestWinesAnyPrice -> BestWinesItem(
                    BestWinesItemType.AnyPrice,
                    bestWinesAnyPriceUiState,
                    onWineBookmarkClick,
                    onWineClick,
                    onSeeAllBestWinesAnyPriceClick
                )

                // This is the under-1000 tier. It pairs BestWinesItemType.Under1000 with
                // bestWinesUnder1000UiState and onSeeAllBestWinesUnder1000Click.
                HomeFeed.Static.BestWinesUnder1000 -> BestWinesItem(
                    BestWinesItemType.Under1000,
                    bestWinesUnder1000UiState,
                    onWineBookmarkClick,
                    onWineClick,
                    onSeeAllBestWinesUnder1000Click
                )

                // This is the under-200 tier. Its type, state and see-all handler all refer to the
                // same tier.
                HomeFeed.Static.BestWinesUnder200 -> BestWinesItem(
                    BestWinesItemType.Under200,
                    bestWinesUnder200UiState,
                    onWineBookmarkClick,
                    onWineClick,
                    onSeeAllBestWinesUnder200Click
                )

                // This is the under-500 tier. It keeps the same argument order as the other
                // BestWinesItem calls.
                HomeFeed.Static.BestWinesUnder500 -> BestWinesItem(
                    BestWinesItemType.Under500,
                    bestWinesUnder500UiState,
                    onWineBookmarkClick,
                    onWineClick,
                    onSeeAllBestWinesUnder500Click
                )

                // Wine locations reuse onTastingLocationClick from the feed items and add
                // onStoreClick, which is used by no other entry here.
                HomeFeed.Static.WineLocations -> WineLocationsItem(
                    wineLocationsUiState,
                    onTastingLocationClick,
                    onStoreClick,
                    onSeeAllWineLocationsClick
                )

                // The arguments are positional, and their order differs from BestWinesItem: here
                // onWineClick comes after the see-all handler. Any change to the parameter order
                // of WinesOfTheDayItem must be mirrored in this call.
                HomeFeed.Static.WinesOfTheDay -> WinesOfTheDayItem(
                    winesOfTheDayUiState,
                    onWineBookmarkClick,
                    onTastingNoteLikeClick,
                    onSeeAllWinesOfTheDayClick,
                    onWineClick
                )
            }
        },
        isPaginationEnabled = true,
        onLoadNewPage = onLoadNewPage,
        emptyContent = {},
        onRetry = onRetry
    )
}
