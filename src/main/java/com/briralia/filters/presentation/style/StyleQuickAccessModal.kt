/*
 * Shows the style quick-access screen: a composable block gets a StyleViewModel through Hilt,
 * collects its uiState with lifecycle awareness and passes that state and callbacks to
 * StyleQuickAccessScreen. Toggle and clear-all only edit the view model's draft selection; apply
 * commits it and leaves, close leaves without committing.
 */
package com.briralia.filters.presentation.style

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController

import com.briralia.core.presentation.util.requireContentView
import com.briralia.filters.domain.ChipItem

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StyleQuickAccessModal : Hilt_StyleQuickAccessModal() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContentView {
        val viewModel: StyleViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        val onClose: () -> Unit = remember(this) { { findNavController().navigateUp() } }

        // Commits the selection first and then navigates up; remember keyed on the view model and
        // the fragment reuses the same lambda across recompositions.
        val onApply: () -> Unit = remember(viewModel, this) {
            {
                viewModel.applyStyles()
                findNavController().navigateUp()
            }
        }

        val onClearAll = remember(viewModel) { viewModel::clearAllStyles }
        // Adapts the screen's ChipItem callback to the view model, which needs only the item's id.
        val onStyleToggle = remember(viewModel) { { styleItem: ChipItem, isSelected: Boolean -> viewModel.onStyleClick(styleItem.id, isSelected) } }

        StyleQuickAccessScreen(
            uiState = uiState,
            onClose = onClose,
            onApply = onApply,
            onClearAll = onClearAll,
            onStyleToggle = onStyleToggle,
        )
    }

}
