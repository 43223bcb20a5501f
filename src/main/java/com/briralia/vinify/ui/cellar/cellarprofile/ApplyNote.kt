/*
 * Passes a non-null note to updateNote, then sets the "private_note" saved-state key to null; a
 * null note does nothing.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.navigation.NavBackStackEntry

fun applyNote(
    note: String?,
    viewModel: CellarProfileViewModel,
    entry: NavBackStackEntry
) {
    note?.let { n ->
        viewModel.updateNote(n)
        entry.savedStateHandle.set("private_note", null)
    }
}
