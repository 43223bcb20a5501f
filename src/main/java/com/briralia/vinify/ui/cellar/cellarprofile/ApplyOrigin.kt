/*
 * Passes a non-null origin's label and its country, region and subregion ids to updateOrigin in
 * that order, then sets the "origin" saved-state key to null; a null origin does nothing.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.navigation.NavBackStackEntry

import com.briralia.vinify.ui.cellar.cellarprofile.select_origin.SelectedOrigin

fun applyOrigin(
    origin: SelectedOrigin?,
    viewModel: CellarProfileViewModel,
    entry: NavBackStackEntry
) {
    origin?.let { o ->
        viewModel.updateOrigin(
            o.label,
            o.countryId,
            o.regionId,
            o.subregionId
        )
        entry.savedStateHandle.set("origin", null)
    }
}
