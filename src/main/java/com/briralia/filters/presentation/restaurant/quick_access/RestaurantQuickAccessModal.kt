/*
 * A bottom sheet shows the Compose quick-access restaurant picker, backed by RestaurantViewModel.
 * It collects the view model's list state and forwards clicks, clear-all and pagination to it.
 * Apply commits the selection before navigating up, while back only navigates up and leaves the
 * filter manager unchanged.
 */
package com.briralia.filters.presentation.restaurant.quick_access

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.briralia.core.presentation.util.requireContentView
import com.briralia.filters.presentation.restaurant.RestaurantViewModel

class RestaurantQuickAccessModal : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContentView {
        val viewModel = hiltViewModel<RestaurantViewModel>()
        // The list state is collected only while the lifecycle is at least STARTED.
        val state by viewModel.listState.collectAsStateWithLifecycle()

        RestaurantQuickAccessScreen(
            state = state,
            onRestaurantClick = { restaurant, isSelected ->
                viewModel.onRestaurantClick(restaurant.id, isSelected)
            },
            onBackClick = { findNavController().navigateUp() },
            onApplyChanges = {
                viewModel.applyRestaurants()
                findNavController().navigateUp()
            },
            onClearAll = viewModel::clearAllRestaurants,
            paginate = viewModel::paginate
        )
    }
}
