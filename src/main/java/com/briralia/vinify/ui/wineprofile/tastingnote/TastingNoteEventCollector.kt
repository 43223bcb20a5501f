/*
 * Turns tasting note events into user feedback. An error event navigates to the global error
 * message dialog with its message, and a success event shows a success snackbar on the fragment's
 * root view.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import androidx.navigation.fragment.findNavController

import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.widget.successsnackbar.SuccessSnackbar

import kotlinx.coroutines.flow.FlowCollector

class TastingNoteEventCollector(private val fragment: TastingNoteFragment) :
    FlowCollector<TastingNoteViewModel.TastingNoteEvent> {

    override suspend fun emit(value: TastingNoteViewModel.TastingNoteEvent) {
        // Any event that matches neither type falls through both checks and is ignored here.
        if (value is TastingNoteViewModel.TastingNoteEvent.ShowErrorMessageDialog) {
            fragment.findNavController().navigate(
                MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(
                    value.errorMessage
                )
            )
        } else if (value is TastingNoteViewModel.TastingNoteEvent.ShowSuccessMessageDialog) {
            SuccessSnackbar.make(
                fragment.binding.root,
                value.successMessage
            ).show()
        }
    }

}
