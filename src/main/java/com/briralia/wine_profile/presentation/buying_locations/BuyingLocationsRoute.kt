/*
 * Connects the buying-locations screen to its Hilt-provided view model and navigation controller.
 * It collects two view-model flows as lifecycle-aware state and passes them to the screen. Each
 * user action goes to a matching view-model method, except back, which calls navigateUp. A tapped
 * location is routed by its type to a deep link that carries the location's id, or is ignored.
 */
package com.briralia.wine_profile.presentation.buying_locations

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDeepLinkRequest
import com.briralia.core.domain.model.location.LocationType
import com.briralia.core.presentation.state.rememberComposableFragmentNavController

@Composable
fun BuyingLocationsRoute() {
    val navController = rememberComposableFragmentNavController()
    val viewModel = hiltViewModel<BuyingLocationsViewModel>()

    // Collection pauses while the lifecycle is below STARTED, so the screen only receives updates
    // while it is visible.
    val buyingLocationsUiState by viewModel.buyingLocationsUiState.collectAsStateWithLifecycle()
    val listState by viewModel.listState.collectAsStateWithLifecycle()

    BuyingLocationsScreen(
        uiState = buyingLocationsUiState,
        listState = listState,
        onBottleSizesApplyClick = viewModel::applyNewBottleSizes,
        onVintagesApplyClick = viewModel::applyNewVintages,
        onClearAllClick = viewModel::clearAllFilters,
        onRemoveVintage = viewModel::removeVintage,
        onRemoveBottleSize = viewModel::removeBottleSize,
        onBackClick = navController::navigateUp,
        onScreenViewModeToggle = viewModel::toggleScreenViewMode,
        onLocationClick = { locationId, locationType ->
            when (locationType) {
                // Restaurants, wine bars and hotels share one tasting-location profile link, and
                // the id goes in as the locationId query parameter. For example, id 42 gives a
                // link ending in "?locationId=42".
                LocationType.Restaurant,
                LocationType.WineBar,
                LocationType.Hotel,
                -> {
                    navController.navigate(
                        NavDeepLinkRequest
                            .Builder
                            .fromUri(Uri.parse("vinify-app://tasting-location-profile?locationId=$locationId"))
                            .build(),
                    )
                }

                // Stores open a separate profile, with the same id passed as the storeId
                // parameter.
                LocationType.Store -> {
                    navController.navigate(
                        NavDeepLinkRequest
                            .Builder
                            .fromUri(Uri.parse("vinify-app://store-profile?storeId=$locationId"))
                            .build(),
                    )
                }

                // This type has no destination, so the tap is dropped without navigating.
                LocationType.Unknown -> {
                    // do nothing
                }
            }
        },
    )
}
