/*
 * Builds a Compose navigation graph of five destinations for the cellar profile sheet, starting at
 * the profile route. The grape, private note and location pickers each write their result into the
 * previous back stack entry's savedStateHandle and then navigate up. The grape and location
 * pickers get Hilt view models whose state is collected with lifecycle awareness. The profile and
 * origin screens are delegated to destination objects called with the composable scope and back
 * stack entry.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.briralia.vinify.ui.cellar.cellarprofile.private_note.PrivateNote
import com.briralia.vinify.ui.cellar.cellarprofile.select_grapes.SelectGrape
import com.briralia.vinify.ui.cellar.cellarprofile.select_grapes.SelectGrapeViewModel
import com.briralia.vinify.ui.cellar.choose_location.ChooseLocation
import com.briralia.vinify.ui.cellar.choose_location.ChooseLocationScreen
import com.briralia.vinify.ui.cellar.choose_location.ChooseLocationViewModel

/**
 * The screens inside the cellar profile sheet: the profile itself and the pickers it opens, which
 * hand their choice back through the profile entry's saved state ("origin", "grape",
 * "private_note", "location").
 */
@Composable
internal fun CellarProfileBottomSheetNavHost(sheet: CellarProfileBottomSheet) {
    // The remembered controller keeps the back stack across recompositions while this host stays
    // in composition.
    val nav = rememberNavController()
    NavHost(navController = nav, startDestination = CellarProfileRoutes.CellarProfile) {
        // A new destination object is built on each composition of this entry and called at once
        // with the animated content scope and the entry.
        composable<CellarProfileRoutes.CellarProfile> { CellarProfileDestination(sheet, nav)(this, it) }
        composable<CellarProfileRoutes.SelectOrigin> { SelectOriginDestination(nav)(this, it) }
        composable<CellarProfileRoutes.SelectGrape> {
            val viewModel = hiltViewModel<SelectGrapeViewModel>()
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            // The starting selection comes from the typed route argument. The result is stored
            // before navigateUp, while the opener is still the previous entry. With no previous
            // entry, the safe calls drop the result and only the navigation up happens.
            SelectGrape(
                uiState = state,
                selectedGrape = it.toRoute<CellarProfileRoutes.SelectGrape>().grape,
                onBackPressed = { nav.navigateUp() },
                onGrapeClick = { grape ->
                    nav.previousBackStackEntry?.savedStateHandle?.set("grape", grape)
                    nav.navigateUp()
                }
            )
        }
        composable<CellarProfileRoutes.PrivateNote> {
            PrivateNote(
                note = it.toRoute<CellarProfileRoutes.PrivateNote>().note,
                onBackPressed = { nav.navigateUp() },
                onSaveClick = { note ->
                    nav.previousBackStackEntry?.savedStateHandle?.set("private_note", note)
                    nav.navigateUp()
                }
            )
        }
        // This destination is keyed by the ChooseLocation type rather than a CellarProfileRoutes
        // member. Location and breadcrumb taps only move the view model's position, and only the
        // select action returns a result.
        composable<ChooseLocation> {
            val viewModel = hiltViewModel<ChooseLocationViewModel>()
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            ChooseLocationScreen(
                uiState = state,
                onLocationClick = viewModel::incrementLocation,
                onBreadcrumbBackClick = viewModel::decrementLocation,
                onBackClick = { nav.navigateUp() },
                onSelectClick = { location ->
                    nav.previousBackStackEntry?.savedStateHandle?.set("location", location)
                    nav.navigateUp()
                },
                onCreateClick = { name, parentId -> viewModel.createNewLocation(name, parentId) }
            )
        }
    }
}
