/*
 * Declares the home route key and the composable that wires the home screen to its view model.
 * HomeRoute gets HomeViewModel, collects its screen state and widget state, calls refresh on every
 * resume, and passes the result to HomeScreen with the callbacks. Most callbacks go through
 * unchanged. Some first call the view model and only then the caller's callback, so the order
 * inside those lambdas matters.
 */
package com.briralia.home.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briralia.core.domain.model.Recommendation
import com.briralia.core.domain.model.tastingnote.TastingNote
import com.briralia.core.presentation.util.auth_navigation.AuthNavigator
import kotlinx.serialization.Serializable
import kotlinx.coroutines.launch

/**
 * The start destination of the home graph.
 */
@Serializable
data object HomeRoute

/**
 * Connects [HomeScreen] to [HomeViewModel]; navigation is left to the callbacks. The four "see all"
 * rows of best wines set their search filters before opening the search results.
 */
@Composable
fun HomeRoute(
    onSuggestedWineClick: (
        tastingLocationId: Int,
        cellarId: Int,
        tastingLocationName: String,
        sessionStart: String,
        sessionEnd: String
    ) -> Unit,
    onStoreCardClick: () -> Unit,
    onCardEventsClick: () -> Unit,
    onCardBestInRestaurantsClick: () -> Unit,
    onNavigateToRecommendation: () -> Unit,
    onShowNotificationsClick: () -> Unit,
    onBookmarkClick: () -> Unit,
    onWineSearchButtonClick: () -> Unit,
    onRecommendationLocationSetClick: () -> Unit,
    onSearchClick: () -> Unit,
    onSearchFilterClick: () -> Unit,
    onArticleClick: (url: String) -> Unit,
    onUserProfileClick: (userId: Int) -> Unit,
    onTastingLocationClick: (locationId: Int) -> Unit,
    onWineProfileClick: (wineId: Int) -> Unit,
    onCardWineOfTheDayClick: (wineId: Int?) -> Unit,
    onSeeMoreWineOfTheDayClick: () -> Unit,
    onLocationClick: () -> Unit,
    onStoreClick: (storeId: Int) -> Unit,
    onMostSearchedWineClick: () -> Unit,
    onVinifyBlogClick: () -> Unit,
    onBestInRestaurantFeedClick: () -> Unit,
    onBestWinesUnder1000Click: () -> Unit,
    onTastingNoteClick: (TastingNote) -> Unit,
    onRecommendationCardClick: (Recommendation) -> Unit,
    onDeleteTastingNote: (tastingNoteId: Int) -> Unit,
    onDeleteRecommendation: (recommendationId: Int) -> Unit,
    onShowCellarClick: () -> Unit,
    onVinifyForWineriesCardClick: () -> Unit,
    onVinifyForWineriesJoinWaitlistClick: () -> Unit,
) {
    // hiltViewModel scopes the view model to the current ViewModelStoreOwner, which is the back
    // stack entry inside a navigation graph. The same instance is therefore kept across
    // recompositions.
    val viewModel = hiltViewModel<HomeViewModel>()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. The last
    // value stays shown while collection is paused.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val homeWidgetUiState by viewModel.homeWidgetUiState.collectAsStateWithLifecycle()
    // The scope is tied to this composition. A sign-in event launched from onContinueClick is
    // cancelled if HomeRoute leaves composition before the event is sent.
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so recomposition does not restart the effect. refresh runs on every resume,
    // the first one included, so coming back to this entry calls it again. Nothing is undone on
    // pause.
    LifecycleResumeEffect(Unit) {
        viewModel.refresh()
        onPauseOrDispose {}
    }

    // The top wines action and the four see-all best-wine rows call applyBestWinesFilters before
    // their callback, so the filters are set first. Top wines and any price pass null; the other
    // rows pass the inclusive ranges 0..200, 0..500 and 0..1000. The tasting note and recommend
    // actions call onFabClick first.
    HomeScreen(
        uiState = uiState,
        homeWidgetUiState = homeWidgetUiState,
        onFabClick = viewModel::onFabClick,
        onSeeMoreWineAdditionsClick = onSuggestedWineClick,
        onStoresQuickActionClick = onStoreCardClick,
        onEventsQuickActionClick = onCardEventsClick,
        onBestInRestaurantsQuickActionClick = onCardBestInRestaurantsClick,
        onTopWinesQuickActionClick = {
            viewModel.applyBestWinesFilters(null)
            onNavigateToRecommendation()
        },
        onNotificationClick = onShowNotificationsClick,
        onBookmarkClick = onBookmarkClick,
        onTastingNoteFabClick = {
            viewModel.onFabClick()
            onWineSearchButtonClick()
        },
        onRecommendFabClick = {
            viewModel.onFabClick()
            onRecommendationLocationSetClick()
        },
        onSearchClick = onSearchClick,
        onFilterClick = onSearchFilterClick,
        onArticleClick = onArticleClick,
        onUserClick = onUserProfileClick,
        onTastingLocationClick = onTastingLocationClick,
        onWineClick = onWineProfileClick,
        onWineAdditionClick = onCardWineOfTheDayClick,
        onSeeAllWinesOfTheDayClick = onSeeMoreWineOfTheDayClick,
        onSeeAllWineLocationsClick = onLocationClick,
        onStoreClick = onStoreClick,
        onSeeAllBestWinesAnyPriceClick = {
            viewModel.applyBestWinesFilters(null)
            onMostSearchedWineClick()
        },
        onSeeAllBestWinesUnder200Click = {
            viewModel.applyBestWinesFilters(0..200)
            onVinifyBlogClick()
        },
        onSeeAllBestWinesUnder500Click = {
            viewModel.applyBestWinesFilters(0..500)
            onBestInRestaurantFeedClick()
        },
        onSeeAllBestWinesUnder1000Click = {
            viewModel.applyBestWinesFilters(0..1000)
            onBestWinesUnder1000Click()
        },
        onEditTastingNoteClick = onTastingNoteClick,
        onEditRecommendationClick = onRecommendationCardClick,
        onDeleteTastingNoteClick = onDeleteTastingNote,
        onDeleteRecommendationClick = onDeleteRecommendation,
        onWidgetClick = onShowCellarClick,
        onPlusLabelClick = onVinifyForWineriesJoinWaitlistClick,
        onContinueClick = { scope.launch { AuthNavigator.sendEvent() } },
    )
}
