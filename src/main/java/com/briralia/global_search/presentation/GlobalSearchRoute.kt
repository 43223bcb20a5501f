/*
 * Wires the global search screen to its Hilt view model and a fragment nav controller. It collects
 * the view model's UI state and store list state in a lifecycle-aware way. On first composition it
 * asks for coarse location, and it fetches stores once the permission result arrives. Navigation
 * events from the view model, and clicks on filters or a store, become deep-link requests whose
 * URI carries the target id as a query parameter. Other callbacks go to the view model unchanged.
 */
package com.briralia.global_search.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDeepLinkRequest
import com.briralia.core.presentation.state.rememberComposableFragmentNavController
import com.briralia.core.presentation.state.rememberPermissionState
import com.briralia.core.presentation.util.ObserveAsEvents
import com.briralia.core.presentation.util.Permission

@Composable
internal fun GlobalSearchRoute() {
    val navController = rememberComposableFragmentNavController()
    val globalSearchViewModel = hiltViewModel<GlobalSearchViewModel>()

    val state by globalSearchViewModel.uiState.collectAsStateWithLifecycle()

    val storesListState by globalSearchViewModel.listState.collectAsStateWithLifecycle()

    // Stores are fetched once the location permission result arrives, whatever it is
    val permissionHandler = rememberPermissionState(
        permission = Permission.LOCATION_COARSE,
        onResult = { globalSearchViewModel.fetchStores() }
    )

    // Keyed on Unit, so the permission prompt is requested once when the route enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        permissionHandler.askForPermission()
    }

    // Each one-off event maps to exactly one deep link. The when covers the whole sealed
    // interface, so a new event type won't compile until it gets a branch here.
    ObserveAsEvents(globalSearchViewModel.navigationEvent) { event ->
        when(event) {
            is GlobalSearchNavigationEvent.NavigateToEvent -> {
                // For example, NavigateToEvent(eventId = 42) builds a URI ending in eventId=42 and
                // opens the event profile destination.
                navController.navigate(
                    NavDeepLinkRequest
                        .Builder
                        .fromUri("vinify-app://event-profile?eventId=${event.eventId}".toUri())
                        .build()
                )
            }
            // This is a data object with no payload, so it is matched by equality instead of an is
            // check.
            GlobalSearchNavigationEvent.NavigateToSearchResults -> {
                navController.navigate(
                    NavDeepLinkRequest
                        .Builder
                        .fromUri("vinify-app://search-results".toUri())
                        .build()
                )
            }
            is GlobalSearchNavigationEvent.NavigateToTastingLocation -> {
                navController.navigate(
                    NavDeepLinkRequest
                        .Builder
                        .fromUri("vinify-app://tasting-location-profile?locationId=${event.tastingLocationId}".toUri())
                        .build()
                )
            }
            is GlobalSearchNavigationEvent.NavigateToUserProfile -> {
                navController.navigate(
                    NavDeepLinkRequest
                        .Builder
                        .fromUri("vinify-app://user-profile?userId=${event.userId}".toUri())
                        .build()
                )
            }
            is GlobalSearchNavigationEvent.NavigateToWine -> {
                navController.navigate(
                    NavDeepLinkRequest
                        .Builder
                        .fromUri("vinify-app://wine-profile?wineId=${event.wineId}".toUri())
                        .build()
                )
            }
        }
    }

    // A store click navigates to search results directly rather than through a navigation event,
    // and it calls the view model's onStoreClick before navigating. The filters link passes
    // isStandalone=true in its query string.
    GlobalSearchScreen(
        uiState = state,
        listState = storesListState,
        onLoadNewPage = globalSearchViewModel::paginate,
        onFiltersClick = {
            navController.navigate(
                NavDeepLinkRequest
                    .Builder
                    .fromUri("vinify-app://filters?isStandalone=true".toUri())
                    .build()
            )
        },
        onFavoriteClick = globalSearchViewModel::updateFavoriteStores,
        onStoreClick = { storeId, storeName ->
            globalSearchViewModel.onStoreClick(storeId, storeName)
            navController.navigate(
                NavDeepLinkRequest
                    .Builder
                    .fromUri("vinify-app://search-results".toUri())
                    .build()
            )
        },
        onGlobalSearchItemClick = globalSearchViewModel::onGlobalSearchItemClick,
        onSearchItemClick = globalSearchViewModel::onSearchItemClick
    )
}
