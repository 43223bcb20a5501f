/*
 * Builds the two composable slot lambdas the home scaffold takes: a top bar that stacks the quick
 * action bar above the cellar widget, and a content slot that holds the tabbed pager. Each builder
 * only captures its arguments and forwards them by name to the child composables, so what a click
 * does is decided by the caller. Each lambda keeps the values passed when its builder ran, so a
 * new homeWidgetUiState only shows after the builder is called again with it. The content slot
 * applies the padding it receives to the pager's modifier.
 */
package com.briralia.home.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.briralia.core.domain.model.Recommendation
import com.briralia.core.domain.model.tastingnote.TastingNote
import com.briralia.home.presentation.components.HomeWidget
import com.briralia.home.presentation.components.QuickActionBar

/**
 * The top bar slot of [HomeScreenScaffoldContent]: quick actions above the cellar card.
 */
@Suppress("UNUSED_PARAMETER")
internal fun homeScreenTopBar(
    innerScrollBehavior: TopAppBarScrollBehavior,
    onTopWinesQuickActionClick: () -> Unit,
    onBestInRestaurantsQuickActionClick: () -> Unit,
    onEventsQuickActionClick: () -> Unit,
    onStoresQuickActionClick: () -> Unit,
    onWidgetSectionsClick: () -> Unit,
    homeWidgetUiState: HomeWidgetUiState,
    onPlusLabelClick: () -> Unit,
): @Composable () -> Unit = {
    Column {
        // Arguments are passed by name, so listing the four actions in a different order than the
        // parameters changes nothing.
        QuickActionBar(
            onStoresQuickActionClick = onStoresQuickActionClick,
            onEventsQuickActionClick = onEventsQuickActionClick,
            onBestInRestaurantsQuickActionClick = onBestInRestaurantsQuickActionClick,
            onTopWinesQuickActionClick = onTopWinesQuickActionClick,
        )
        // Declared after the quick action bar, so the Column places the widget directly beneath
        // it. Both its click callbacks come straight from the builder's parameters.
        HomeWidget(
            homeWidgetUiState = homeWidgetUiState,
            onWidgetClick = onWidgetSectionsClick,
            onPlusLabelClick = onPlusLabelClick,
        )
    }
}

/**
 * The content slot of [HomeScreenScaffoldContent]: the feed tabs.
 */
internal fun homeScreenContent(
    onSeeMoreWineAdditionsClick: (Int, Int, String, String, String) -> Unit,
    onArticleClick: (String) -> Unit,
    onUserClick: (Int) -> Unit,
    onTastingLocationClick: (Int) -> Unit,
    onWineClick: (Int) -> Unit,
    onWineAdditionClick: (Int?) -> Unit,
    onSeeAllWinesOfTheDayClick: () -> Unit,
    onStoreClick: (Int) -> Unit,
    onSeeAllWineLocationsClick: () -> Unit,
    onSeeAllBestWinesAnyPriceClick: () -> Unit,
    onSeeAllBestWinesUnder200Click: () -> Unit,
    onSeeAllBestWinesUnder500Click: () -> Unit,
    onSeeAllBestWinesUnder1000Click: () -> Unit,
    onEditTastingNoteClick: (TastingNote) -> Unit,
    onEditRecommendationClick: (Recommendation) -> Unit,
    onDeleteTastingNoteClick: (Int) -> Unit,
    onDeleteRecommendationClick: (Int) -> Unit,
    onContinueClick: () -> Unit,
    onSearchClick: () -> Unit,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    ViewPagerWithTabs(
        modifier = Modifier.padding(paddingValues),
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
        onSearchClick = onSearchClick,
    )
}
