/*
 * Connects the location-picking screen to its state and navigation. On first composition it
 * requests coarse location permission, and nearby places are fetched only if that permission is
 * granted. The screen's own view model state is collected with lifecycle awareness and passed to
 * SetLocationScreen. Picking a location writes it into the view model shared across the tasting
 * note nav graph, then navigates up.
 */
package com.briralia.tastingnote.presentation.setlocation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.compose.LocalFragment

import com.briralia.core.presentation.state.rememberComposableFragmentNavController
import com.briralia.core.presentation.state.rememberPermissionState
import com.briralia.core.presentation.util.Permission
import com.briralia.tastingnote.R
import com.briralia.tastingnote.presentation.TastingNoteViewModel

@Composable
internal fun SetLocationRoute() {

    val fragment = LocalFragment.current
    val fragmentNavController = rememberComposableFragmentNavController()
    val viewModel = hiltViewModel<SetLocationViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Shared with the rest of the tasting note flow through the nav graph scope
    val tastingNoteViewModel by fragment.hiltNavGraphViewModels<TastingNoteViewModel>(
        navGraphId = R.id.tasting_note_nav_graph
    )

    // A denial triggers no fetch, and nothing here asks again.
    val permissionState = rememberPermissionState(
        permission = Permission.LOCATION_COARSE,
        onResult = { isGranted -> if (isGranted) viewModel.fetchPlacesInProximity() }
    )

    // Keyed on Unit, so the request runs once when this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        permissionState.askForPermission()
    }

    SetLocationScreen(
        uiState = uiState,
        onBackClick = { fragmentNavController.navigateUp() },
        onLocationClick = { location ->
            tastingNoteViewModel.onLocationChange(location.location)
            fragmentNavController.navigateUp()
        }
    )
}
