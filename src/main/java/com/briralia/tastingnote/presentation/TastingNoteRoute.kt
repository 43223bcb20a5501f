/*
 * Connects the tasting-note screen to a view model scoped to tasting_note_nav_graph and renders
 * TastingNoteScreen from that view model's two state flows. A navigation event from the view model
 * sets a fragment result and pops back. Storage and coarse-location grants start gallery and
 * nearby-place loading in the view model. The status bar is tinted navy100 while this composable
 * is shown and set to white when it leaves. Each screen callback either calls a view model method
 * or navigates with an action from TastingNoteRouteDirections.
 */
package com.briralia.tastingnote.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.compose.LocalFragment
import androidx.navigation.fragment.findNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.briralia.core.presentation.state.rememberComposableFragmentNavController
import com.briralia.core.presentation.state.rememberMultiplePermissionState
import com.briralia.core.presentation.util.ObserveAsEvents
import com.briralia.core.presentation.util.Permission
import com.briralia.core.ui.theme.navy100
import com.briralia.tastingnote.R

@Composable
fun TastingNoteRoute() {
    val fragment = LocalFragment.current
    val navController = rememberComposableFragmentNavController()

    val systemUiController = rememberSystemUiController()

    // Scoping to the nav graph gives every destination in tasting_note_nav_graph the same view
    // model instance, so the review, find-users and location screens share this note's state until
    // the graph is popped.
    val viewModel by fragment.hiltNavGraphViewModels<TastingNoteViewModel>(R.id.tasting_note_nav_graph)
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val imageUploadState by viewModel.imageUploadUiState.collectAsStateWithLifecycle()

    ObserveAsEvents(viewModel.navigationEvent) { event ->
        when (event) {
            is TastingNoteNavigationEvent.NavigateBack -> {
                // The empty bundle only signals the event, so a listener must register the exact
                // key "tasting_note_created"; the result is set before navigateUp so it is ready
                // when the previous destination resumes.
                fragment.setFragmentResult("tasting_note_created", bundleOf())
                fragment.findNavController().navigateUp()
            }
        }
    }

    // Load the data behind each permission once it has been granted
    val permissionsState = rememberMultiplePermissionState(
        arrayOf(Permission.READ_EXTERNAL_STORAGE, Permission.LOCATION_COARSE)
    ) { permGrants ->
        for (permGrant in permGrants) {
            // Denied permissions are skipped, e.g. if only location is granted, only
            // fetchPlacesInProximity runs.
            if (permGrant.value) {
                when (permGrant.key) {
                    Permission.READ_EXTERNAL_STORAGE -> {
                        viewModel.fetchGalleryImages()
                    }
                    Permission.LOCATION_COARSE -> {
                        viewModel.fetchPlacesInProximity()
                    }
                    else -> {}
                }
            }
        }
    }

    // Keyed on Unit, the permission request runs once on entering composition and not on each
    // recomposition; results arrive through the callback above.
    LaunchedEffect(Unit) {
        permissionsState.askForPermissions()
    }

    // Keyed on Unit, the colour is set once, and onDispose resets it to white whenever this
    // composable leaves composition.
    DisposableEffect(Unit) {
        systemUiController.setStatusBarColor(
            navy100
        )

        onDispose {
            systemUiController.setStatusBarColor(
                Color.White
            )
        }
    }

    // onDeleteClick reads viewModel.tastingNote.id only when the click happens, not when the
    // screen is composed.
    TastingNoteScreen(
        uiState = uiState,
        imageUploadUiState = imageUploadState,
        onBackClick = { navController.navigateUp() },
        onPointsChange = viewModel::onPointsChange,
        onDateChange = viewModel::onDateChange,
        onImageClick = viewModel::uploadImage,
        onRemoveImageClick = viewModel::removeImage,
        onTastingNoteFormItemClick = { navController.navigate(TastingNoteRouteDirections.actionTastingNoteScreenToTastingNoteReviewScreen()) },
        onTagPeopleFormItemClick = { navController.navigate(TastingNoteRouteDirections.actionTastingNoteScreenToTastingNoteFindUsersScreen()) },
        onLocationFormItemClick = { navController.navigate(TastingNoteRouteDirections.actionTastingNoteScreenToTastingNoteLocationScreen()) },
        onVintageChange = viewModel::onVintageChange,
        onDrinkingWindowChange = viewModel::onDrinkingWindowChange,
        onNearbyLocationClick = viewModel::onLocationChange,
        onPublishTastingNoteClick = viewModel::onPublishTastingNoteClick,
        onSaveChangesClick = viewModel::onSaveChangesClick,
        onDeleteClick = { navController.navigate(TastingNoteRouteDirections.actionTastingNoteScreenToDeleteTastingNoteDialog(viewModel.tastingNote.id)) },
        onHelpClick = { navController.navigate(TastingNoteRouteDirections.actionTastingNoteScreenToScoreScaleModal()) },
    )
}
