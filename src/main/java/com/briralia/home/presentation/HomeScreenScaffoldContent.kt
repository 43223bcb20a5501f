/*
 * Builds the home screen layout as a composable lambda over PaddingValues instead of drawing UI
 * directly, so a caller can pass it to a slot that supplies padding. The lambda lays out an inner
 * Scaffold. Its top bar comes from homeScreenTopBar and its body from homeScreenContent, and both
 * results are passed straight into Scaffold slot parameters. Every click callback is forwarded
 * unchanged, except that onWidgetClick is renamed to onWidgetSectionsClick. One
 * TopAppBarScrollBehavior is shared between the scroll modifier and the top bar.
 */
package com.briralia.home.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.foundation.layout.PaddingValues

import com.briralia.core.domain.model.Recommendation
import com.briralia.core.domain.model.tastingnote.TastingNote

/**
 * The expression body returns the lambda after the equals sign. Calling this function during
 * composition only builds that lambda, and nothing is drawn until the receiver invokes it with
 * PaddingValues. Inside, the padding modifier comes before nestedScroll, so the inner Scaffold is
 * first inset by the outer padding and then relays nested scroll events through
 * innerScrollBehavior's connection. The same innerScrollBehavior instance is also given to
 * homeScreenTopBar, so the bar receives the behavior that collects those scroll events. Passing
 * different behavior objects to the modifier and the top bar would separate the two.
 */
@Composable
fun HomeScreenScaffoldContent(
    innerScrollBehavior: TopAppBarScrollBehavior,
    onTopWinesQuickActionClick: () -> Unit,
    onBestInRestaurantsQuickActionClick: () -> Unit,
    onEventsQuickActionClick: () -> Unit,
    onStoresQuickActionClick: () -> Unit,
    onWidgetClick: () -> Unit,
    homeWidgetUiState: HomeWidgetUiState,
    onPlusLabelClick: () -> Unit,
    onSeeMoreWineAdditionsClick: (tastingLocationId: Int, cellarId: Int, tastingLocationName: String, sessionStart: String, sessionEnd: String) -> Unit,
    onArticleClick: (selectedValue: String) -> Unit,
    onUserClick: (userId: Int) -> Unit,
    onTastingLocationClick: (fsrLocationId: Int) -> Unit,
    onWineClick: (wineId: Int) -> Unit,
    onWineAdditionClick: (wineId: Int?) -> Unit,
    onSeeAllWinesOfTheDayClick: () -> Unit,
    onStoreClick: (locationId: Int) -> Unit,
    onSeeAllWineLocationsClick: () -> Unit,
    onSeeAllBestWinesAnyPriceClick: () -> Unit,
    onSeeAllBestWinesUnder200Click: () -> Unit,
    onSeeAllBestWinesUnder500Click: () -> Unit,
    onSeeAllBestWinesUnder1000Click: () -> Unit,
    onEditTastingNoteClick: (tastingNote: TastingNote) -> Unit,
    onEditRecommendationClick: (recommendation: Recommendation) -> Unit,
    onDeleteTastingNoteClick: (ratingId: Int) -> Unit,
    onDeleteRecommendationClick: (ratingId: Int) -> Unit,
    onContinueClick: () -> Unit,
    onSearchClick: () -> Unit
) = @Composable { it: PaddingValues ->
    Scaffold(
        modifier = Modifier
            .padding(paddingValues = it)
            .nestedScroll(connection = innerScrollBehavior.nestedScrollConnection),
        topBar = homeScreenTopBar(
            innerScrollBehavior = innerScrollBehavior,
            onTopWinesQuickActionClick = onTopWinesQuickActionClick,
            onBestInRestaurantsQuickActionClick = onBestInRestaurantsQuickActionClick,
            onEventsQuickActionClick = onEventsQuickActionClick,
            onStoresQuickActionClick = onStoresQuickActionClick,
            onWidgetSectionsClick = onWidgetClick,
            homeWidgetUiState = homeWidgetUiState,
            onPlusLabelClick = onPlusLabelClick
        ),
        containerColor = Color.White,
        contentColor = Color.White,
        content = homeScreenContent(
            onSeeMoreWineAdditionsClick = onSeeMoreWineAdditionsClick,
            onArticleClick = onArticleClick,
            onUserClick = onUserClick,
            onTastingLocationClick = onTastingLocationClick,
            onWineClick = onWineClick,
            onWineAdditionClick = onWineAdditionClick,
            onSeeAllWinesOfTheDayClick = onSeeAllWinesOfTheDayClick,
            onStoreClick = onStoreClick,
            onSeeAllWineLocationsClick = onSeeAllWineLocationsClick,
            onSeeAllBestWinesAnyPriceClick = onSeeAllBestWinesAnyPriceClick,
            onSeeAllBestWinesUnder200Click = onSeeAllBestWinesUnder200Click,
            onSeeAllBestWinesUnder500Click = onSeeAllBestWinesUnder500Click,
            onSeeAllBestWinesUnder1000Click = onSeeAllBestWinesUnder1000Click,
            onEditTastingNoteClick = onEditTastingNoteClick,
            onEditRecommendationClick = onEditRecommendationClick,
            onDeleteTastingNoteClick = onDeleteTastingNoteClick,
            onDeleteRecommendationClick = onDeleteRecommendationClick,
            onContinueClick = onContinueClick,
            onSearchClick = onSearchClick
        )
    )
}
