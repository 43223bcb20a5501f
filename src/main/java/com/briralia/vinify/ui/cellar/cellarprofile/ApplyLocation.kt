/*
 * Forwards a non-null location to the view model's onNewLocationAdded, then sets the entry's
 * "location" saved-state key to null; a null location does nothing.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.navigation.NavBackStackEntry

import com.briralia.vinify.ui.cellar.choose_location.SelectedLocation

fun applyLocation(
    location: SelectedLocation?,
    viewModel: CellarProfileViewModel,
    entry: NavBackStackEntry
) {
    location?.let { loc ->
        viewModel.onNewLocationAdded(loc)
        entry.savedStateHandle.set("location", null)
    }
}
