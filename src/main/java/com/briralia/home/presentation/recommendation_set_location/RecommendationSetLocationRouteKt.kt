/*
 * Wires the screen to its Hilt view model: UI state is collected lifecycle-aware and passed down,
 * and coarse location permission is requested on first composition. Nearby places are fetched only
 * from the lambda given to the permission state, so loading waits on that callback.
 */
package com.briralia.home.presentation.recommendation_set_location

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briralia.core.presentation.state.rememberPermissionState
import com.briralia.core.presentation.util.Permission

@Composable
fun RecommendationSetLocationRoute(
    onPlaceClick: () -> Unit,
    onBackClick: () -> Unit
) {
    val viewModel = hiltViewModel<RecommendationSetLocationViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    val permissionState = rememberPermissionState(
        permission = Permission.LOCATION_COARSE
    ) {
        viewModel.fetchPlacesInProximity()
    }

    // The Unit key runs this once on entering composition, not on each recomposition.
    LaunchedEffect(Unit) {
        permissionState.askForPermission()
    }

    RecommendationSetLocationScreen(
        uiState = uiState,
        onBackClick = onBackClick,
        onPlaceClick = {
            onPlaceClick()
        }
    )
}
