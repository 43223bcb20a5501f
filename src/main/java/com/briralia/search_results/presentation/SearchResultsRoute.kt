/*
 * Connects the search results screen to its view model and to fragment navigation. It collects the
 * view model's UI state and list state, publishes the user session through LocalSession, and gives
 * SearchResultsScreen callbacks. Each callback either forwards to a view model method or builds a
 * deep-link request for the fragment nav controller. Adding a tasting or a bottle first checks the
 * session's access token; without one, it emits an auth event from a composition-scoped coroutine
 * instead of navigating.
 */
package com.briralia.search_results.presentation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDeepLinkRequest
import com.briralia.core.presentation.state.rememberComposableFragmentNavController
import com.briralia.core.presentation.util.auth_navigation.AuthNavigator
import com.briralia.core.presentation.util.provider.LocalSession
import com.briralia.search_results.presentation.util.filters.quick_access.QuickAccessDefaultFilters
import kotlinx.coroutines.launch

@Composable
fun SearchResultsRoute() {
    val fragmentNavController = rememberComposableFragmentNavController()
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so the same view
    // model and its state survive recomposition.
    val viewModel: SearchResultsViewModel = hiltViewModel()

    // Collection follows the lifecycle and pauses while it is below STARTED, so state updates
    // arrive only while the screen is visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val listState by viewModel.listState.collectAsStateWithLifecycle()

    // Descendants of the screen read the session from this local. Because the value comes from
    // uiState, it changes whenever the view model publishes a new session.
    CompositionLocalProvider(LocalSession provides uiState.userSession) {
        val session = LocalSession.current
        // The scope belongs to this composition, so auth events launched from click handlers are
        // cancelled if the route leaves composition before they finish.
        val coroutineScope = rememberCoroutineScope()
        SearchResultsScreen(
            listState = listState,
            filteredLocationId = uiState.filteredLocationId,
            onBackClick = {
                fragmentNavController.navigateUp()
            },
            onLoadNewPage = {
                viewModel.paginate()
            },
            onRefresh = {
                viewModel.refresh()
            },
            onRetry = {
                viewModel.retry()
            },
            onBookmarkClick = viewModel::onWineBookmarkClick,
            onTasteClick = { wineMainProfileId, vintage, wineName ->
                if (session?.accessToken != null) {
                    // Only wineName is percent-encoded, because free text can contain query
                    // delimiters. For example, "A&B" becomes "A%26B" and is not split into a
                    // second parameter. vintage and wineMainProfileId are inserted as they are.
                    fragmentNavController.navigate(
                        request = NavDeepLinkRequest.Builder.fromUri(
                            Uri.parse("vinify-app://taste?vintage=$vintage&wineMainProfileId=$wineMainProfileId&wineName=${Uri.encode(wineName)}")
                        ).build()
                    )
                } else {
                    // Not signed in: hand over to the auth flow
                    coroutineScope.launch {
                        AuthNavigator.sendEvent()
                    }
                }
            },
            onActiveFilterItemClick = viewModel::onActiveFiltersChange,
            onFilterClick = {
                fragmentNavController.navigate(
                    request = NavDeepLinkRequest.Builder.fromUri(Uri.parse("vinify-app://filters")).build()
                )
            },
            onQuickAccessClick = {
                when (it) {
                    // Each quick-access filter opens its own filter sub-route directly, rather
                    // than the general "filters" screen that onFilterClick opens.
                    QuickAccessDefaultFilters.Origin -> {
                        fragmentNavController.navigate(
                            request = NavDeepLinkRequest.Builder.fromUri(
                                Uri.parse("vinify-app://filters/origin")
                            ).build()
                        )
                    }

                    QuickAccessDefaultFilters.Producer -> {
                        fragmentNavController.navigate(
                            request = NavDeepLinkRequest.Builder.fromUri(
                                Uri.parse("vinify-app://filters/producer")
                            ).build()
                        )
                    }

                    // The route segment is "price-range" and does not match the filter's name, so
                    // renaming either side requires updating this mapping.
                    QuickAccessDefaultFilters.Price -> {
                        fragmentNavController.navigate(
                            request = NavDeepLinkRequest.Builder.fromUri(
                                Uri.parse("vinify-app://filters/price-range")
                            ).build()
                        )
                    }

                    QuickAccessDefaultFilters.Style -> {
                        fragmentNavController.navigate(
                            request = NavDeepLinkRequest.Builder.fromUri(
                                Uri.parse("vinify-app://filters/style")
                            ).build()
                        )
                    }

                    QuickAccessDefaultFilters.Store -> {
                        fragmentNavController.navigate(
                            request = NavDeepLinkRequest.Builder.fromUri(
                                Uri.parse("vinify-app://filters/store")
                            ).build()
                        )
                    }
                }
            },
            onClearAllClick = {
                viewModel.onClearAllFiltersClick()
            },
            onAddBottleClick = {
                if (session?.accessToken != null) {
                    // This uses the same sign-in guard as the taste action: a null session or a
                    // null access token sends the user to the auth flow instead.
                    fragmentNavController.navigate(
                        request = NavDeepLinkRequest.Builder.fromUri(Uri.parse("vinify-app://create-cellar")).build()
                    )
                } else {
                    coroutineScope.launch {
                        AuthNavigator.sendEvent()
                    }
                }
            },
            onWineClick = {
                fragmentNavController.navigate(
                    request = NavDeepLinkRequest.Builder.fromUri(Uri.parse("vinify-app://wine-profile?wineId=$it")).build()
                )
            }
        )
    }
}
