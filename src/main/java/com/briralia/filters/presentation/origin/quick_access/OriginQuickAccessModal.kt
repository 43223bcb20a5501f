/*
 * Shows a bottom sheet whose Compose content renders OriginQuickAccessScreen from an
 * OriginViewModel's list state, and routes origin clicks, paging and clearing to that view model.
 * Dismiss only navigates up, while apply first commits the chosen origins through the view model
 * and then navigates up.
 */
package com.briralia.filters.presentation.origin.quick_access

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.briralia.core.presentation.util.requireContentView
import com.briralia.filters.presentation.BaseBottomSheet
import com.briralia.filters.presentation.origin.OriginViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class OriginQuickAccessModal : BaseBottomSheet() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContentView {

        val viewModel = hiltViewModel<OriginViewModel>()
        // Collected with the lifecycle, so list updates reach the screen only while the sheet is
        // at least started, and each new list value recomposes the screen.
        val list by viewModel.listState.collectAsStateWithLifecycle()

        // onOriginClick gives the view model only the clicked origin's id, along with the origins
        // list from the screen.
        OriginQuickAccessScreen(
            state = list,
            onDismiss = { findNavController().navigateUp() },
            onApply = {
                viewModel.applyOrigins()
                findNavController().navigateUp()
            },
            clearAllOrigins = viewModel::clearAllOrigins,
            onOriginClick = { origin, origins -> viewModel.onOriginClick(origin.id, origins) },
            paginate = viewModel::paginate,
        )
    }
}
