/*
 * Passes a non-null grape's name and id to the view model's updateGrape, then sets the entry's
 * "grape" saved-state key to null.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.navigation.NavBackStackEntry

import com.briralia.vinify.ui.cellar.cellarprofile.select_grapes.SelectedGrape

fun applyGrape(
    grape: SelectedGrape?,
    viewModel: CellarProfileViewModel,
    entry: NavBackStackEntry
) {
    grape?.let { g ->
        viewModel.updateGrape(
            g.name,
            g.id
        )
        entry.savedStateHandle.set("grape", null)
    }
}
