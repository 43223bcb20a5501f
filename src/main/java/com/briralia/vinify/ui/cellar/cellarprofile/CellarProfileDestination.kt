/*
 * Shows the cellar wine profile inside a bottom sheet, rendered from the Hilt view model's UI
 * state. It calls fetchCellarWine once on entry. It also reads the values that child screens leave
 * in this entry's saved state (origin, grape, private note, location) and passes each one to its
 * apply function. Edit actions navigate to those child routes. Save, delete and move set fragment
 * results through the sheet and then dismiss it.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.briralia.core.presentation.components.ErrorScreen
import com.briralia.core.presentation.components.LoadingIndicatorContainer
import com.briralia.vinify.ui.cellar.cellarprofile.select_grapes.SelectedGrape
import com.briralia.vinify.ui.cellar.cellarprofile.select_origin.SelectedOrigin
import com.briralia.vinify.ui.cellar.choose_location.ChooseLocation
import com.briralia.vinify.ui.cellar.choose_location.SelectedLocation

internal class CellarProfileDestination(
    private val sheet: CellarProfileBottomSheet,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val viewModel: CellarProfileViewModel = hiltViewModel()

        // These reads run on every recomposition. A child screen such as SelectOriginDestination
        // writes its pick under the same key into this entry's savedStateHandle before navigating
        // up, so the key strings here must match what the child screens write.
        val origin     = backStackEntry.savedStateHandle.get<SelectedOrigin>("origin")
        val grape      = backStackEntry.savedStateHandle.get<SelectedGrape>("grape")
        val note       = backStackEntry.savedStateHandle.get<String>("private_note")
        val location   = backStackEntry.savedStateHandle.get<SelectedLocation>("location")

        // Keyed on Unit, so the fetch runs once while this composable stays in composition, not on
        // each recomposition.
        LaunchedEffect(Unit) {
            fetchCellarWine(viewModel, sheet)
        }

        // Each effect restarts only when its keyed value changes, so a new selection reruns the
        // matching apply call. Returning an equal value does not rerun it.
        LaunchedEffect(origin) { applyOrigin(origin, viewModel, backStackEntry) }
        LaunchedEffect(grape) { applyGrape(grape, viewModel, backStackEntry) }
        LaunchedEffect(note) { applyNote(note, viewModel, backStackEntry) }
        LaunchedEffect(location) { applyLocation(location, viewModel, backStackEntry) }

        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Loading is checked before error, so a state flagged as both shows the loading indicator.
        when {
            state.isLoading -> {
                LoadingIndicatorContainer()
            }

            state.isError -> {
                ErrorScreen {}
            }

            else -> {
                // The callbacks build route arguments from the state captured at this composition.
                // A location without an id, or a missing grape, is sent as -1 to the child route.
                sheet.CellarProfileContent(
                    state = state,
                    onSaveClick = {
                        sheet.apply {
                            // The same updated wine is sent under two request keys, followed by an
                            // empty "cellar_profile_updated" signal. All three results are set
                            // before dismiss() is called.
                            setFragmentResult("update_cellar_wine", bundleOf("wine" to state.updatedWine))
                            setFragmentResult("update_cellar_wine_additional", bundleOf("wine" to state.updatedWine))
                            setFragmentResult("cellar_profile_updated", bundleOf())
                            dismiss()
                        }
                    },
                    onEditPrivateNoteClick = {
                        navController.navigate(CellarProfileRoutes.PrivateNote(state.wineSummary.note))
                    },
                    onEditLocation = {
                        val locationIds: List<Int> = state.bottles.locations.map{ it.locationId ?: -1 }
                        navController.navigate(ChooseLocation(locationIds))
                    },
                    onEditOrigin = {
                        navController.navigate(CellarProfileRoutes.SelectOrigin(state.details.origin))
                    },
                    onEditGrape = {
                        navController.navigate(CellarProfileRoutes.SelectGrape(state.details.grape?.id ?: -1))
                    },
                    onResetErrorSnackBar = {
                        viewModel.resetSnackBar()
                    },
                    onShareClick = {},
                    onDeleteBottleClick = {
                        sheet.apply {
                            // Delete sends only the summary id under "wineId". Move sets its
                            // result with an empty bundle, so it carries no wine data.
                            setFragmentResult("delete_wine", bundleOf("wineId" to state.wineSummary.id))
                            dismiss()
                        }

                    },
                    onMoveClick = {
                        sheet.apply {
                            setFragmentResult("move_wine", bundleOf())
                            dismiss()
                        }
                    }
                )
            }
        }
    }
}
