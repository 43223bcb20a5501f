/*
 * Shows the city filter as a bottom sheet: the city list state is rendered with Compose and user
 * actions go to CityViewModel. Close only navigates up. Apply writes the selected cities into the
 * active filters and then navigates up. Clear and row clicks only change the selection held in the
 * view model.
 */
package com.briralia.filters.presentation.city.quick_access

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
import com.briralia.filters.presentation.city.CityViewModel

class CityQuickAccessModal : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = requireContentView {
        // The view model takes its starting selection from the route arguments, or from the active
        // filters when the route lacks them.
        val cityViewModel: CityViewModel = hiltViewModel()
        // Collection pauses below the started lifecycle state, and each new list state, such as a
        // row toggled by onCityClick, triggers recomposition.
        val state by cityViewModel.listState.collectAsStateWithLifecycle()

        // Apply must run applyCities before navigateUp so the filters are updated before the sheet
        // closes.
        CityQuickAccessScreen(
            state = state,
            onCloseClick = { findNavController().navigateUp() },
            onApplyClick = {
                cityViewModel.applyCities()
                findNavController().navigateUp()
            },
            onClearClick = cityViewModel::clearAllCities,
            onListItemClick = { item, isChecked ->
                cityViewModel.onCityClick(
                    cityName = item.name,
                    isChecked = isChecked
                )
            },
        )
    }
}
