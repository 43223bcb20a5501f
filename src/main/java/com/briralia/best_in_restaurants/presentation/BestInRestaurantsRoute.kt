/*
 * Connects the best-in-restaurants screen to its view model and to deep-link navigation. The route
 * collects the view model's UI state and list state, publishes the UI state's session through
 * LocalSession, and passes callbacks into BestInRestaurantsScreen. List actions such as paging,
 * refresh, retry, bookmarks and filter changes go straight to view model methods. Navigation
 * actions build a NavDeepLinkRequest for the same nav controller. Tasting and adding a bottle need
 * an access token; without one, an auth event is sent instead.
 */
package com.briralia.best_in_restaurants.presentation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDeepLinkRequest
import com.briralia.best_in_restaurants.presentation.util.quick_access.QuickAccessBIRFilters
import com.briralia.core.presentation.state.rememberComposableFragmentNavController
import com.briralia.core.presentation.util.auth_navigation.AuthNavigator
import com.briralia.core.presentation.util.provider.LocalSession
import kotlinx.coroutines.launch

@Composable
fun BestInRestaurantsRoute() {
    val navController = rememberComposableFragmentNavController()
    val viewModel: BestInRestaurantsViewModel = hiltViewModel<BestInRestaurantsViewModel>()
    // Both flows are collected with collectAsStateWithLifecycle, so collection pauses while the
    // lifecycle is below STARTED and resumes after.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val listState by viewModel.listState.collectAsStateWithLifecycle()
    CompositionLocalProvider(
        LocalSession provides uiState.userSession
    ) {
        // The session is read inside the provider, so it always matches uiState.userSession from
        // the latest composition. A null session or a null token is treated as signed out by both
        // gated callbacks below.
        val session = LocalSession.current
        // This scope is tied to this composition, and AuthNavigator.sendEvent is called from a
        // coroutine launched in it; leaving the composition cancels any pending launch.
        val coroutineScope = rememberCoroutineScope()
        BestInRestaurantsScreen(
            listState = listState,
            onBackClick = {
                navController.navigateUp()
            },
            onLoadNewPage = viewModel::paginate,
            onRefresh = viewModel::refresh,
            onRetry = viewModel::retry,
            onBookmarkClick = { index, isBookmarked ->
                viewModel.onBookmarkClick(index, isBookmarked)
                viewModel.onWineBookmarkClick(index, isBookmarked)
            },
            onTasteClick = { wineId, year, wineName ->
                if (session?.accessToken != null) {
                    // Only wineName is passed through Uri.encode, because free text could break
                    // the query string. For example, "Rosé & Co" becomes "Ros%C3%A9%20%26%20Co",
                    // so the ampersand cannot start a new parameter. Year and wineId are inserted
                    // as they are.
                    navController.navigate(
                        NavDeepLinkRequest
                            .Builder
                            .fromUri(
                                uri = "vinify-app://taste?vintage=$year&wineMainProfileId=$wineId&wineName=${Uri.encode(wineName)}".toUri()
                            ).build()
                    )
                } else {
                    // A user without an access token stays on this screen, and the auth flow is
                    // requested through AuthNavigator.
                    coroutineScope.launch {
                        AuthNavigator.sendEvent()
                    }
                }
            },
            onActiveFilterItemClick = viewModel::onActiveFiltersChange,
            onQuickAccessClick = {
                when (it) {
                    // Each quick-access filter opens its own filter deep link, and the when covers
                    // the four filter cases. Producer also passes isDefaultProducer=false.
                    QuickAccessBIRFilters.Restaurant ->
                        navController.navigate(
                            NavDeepLinkRequest
                                .Builder
                                .fromUri(
                                    uri = "vinify-app://filters/restaurant".toUri()
                                ).build()
                        )

                    QuickAccessBIRFilters.City ->
                        navController.navigate(
                            NavDeepLinkRequest
                                .Builder
                                .fromUri(
                                    uri = "vinify-app://filters/city".toUri()
                                ).build()
                        )

                    QuickAccessBIRFilters.Price ->
                        navController.navigate(
                            NavDeepLinkRequest
                                .Builder
                                .fromUri(
                                    uri = "vinify-app://filters/price-range".toUri()
                                ).build()
                        )

                    QuickAccessBIRFilters.Producer ->
                        navController.navigate(
                            NavDeepLinkRequest
                                .Builder
                                .fromUri(
                                    uri = "vinify-app://filters/producer?isDefaultProducer=false".toUri()
                                ).build()
                        )
                }
            },
            onFilterClick = {
                navController.navigate(
                    request = NavDeepLinkRequest
                        .Builder
                        .fromUri("vinify-app://filters".toUri())
                        .build()
                )
            },
            onClearAllClick = viewModel::onClearAllFiltersClick,
            onAddBottleClick = {
                if (session?.accessToken != null) {
                    // Adding a bottle uses the same access-token check as tasting, so signed-out
                    // users get the auth event instead of the create-cellar screen.
                    navController.navigate(
                        NavDeepLinkRequest.Builder
                            .fromUri("vinify-app://create-cellar".toUri())
                            .build()
                    )
                } else {
                    coroutineScope.launch {
                        AuthNavigator.sendEvent()
                    }
                }
            },
            onWineClick = { wineId ->
                navController.navigate(
                    NavDeepLinkRequest
                        .Builder.fromUri(
                            uri = "vinify-app://wine-profile?wineId=$wineId".toUri()
                        ).build()
                )
            }
        )
    }
}
