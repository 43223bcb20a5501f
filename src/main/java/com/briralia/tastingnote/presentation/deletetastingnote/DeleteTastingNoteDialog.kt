/*
 * Shows the delete-tasting-note confirmation screen inside a dialog fragment and wires its cancel
 * and confirm callbacks to navigation and to the view model. Cancelling only closes the dialog,
 * while a Dismiss event from the view model removes the whole tasting note navigation graph from
 * the back stack.
 */
package com.briralia.tastingnote.presentation.deletetastingnote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import com.briralia.core.presentation.util.ObserveAsEvents
import com.briralia.core.presentation.util.requireContentView
import com.briralia.tastingnote.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteTastingNoteDialog : Hilt_DeleteTastingNoteDialog() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContentView {
        val viewModel = hiltViewModel<DeleteTastingNoteViewModel>()
        val navigationEvent = viewModel.navigationEvent

        ObserveAsEvents(navigationEvent) { event ->
            when (event) {
                DeleteTastingNoteNavigationEvent.Dismiss -> {
                    // Popping inclusively up to the tasting note graph removes every screen of
                    // that graph, not just the dialog, so none of them stays on the back stack.
                    findNavController().popBackStack(
                        destinationId = R.id.tasting_note_nav_graph,
                        inclusive = true
                    )
                }
            }
        }

        DeleteTastingNoteScreen(
            onDismiss = { findNavController().navigateUp() },
            onConfirm = viewModel::deleteTastingNote
        )
    }
}
