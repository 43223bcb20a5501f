/*
 * Shows the price range screen in a bottom sheet backed by PriceRangeViewModel. Range changes only
 * update the view model's state, so closing the sheet drops them, while apply writes the range to
 * the filter manager before navigating up.
 */
package com.briralia.filters.presentation.price_range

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
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class PriceRangeQuickAccessModal : BaseBottomSheet() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = requireContentView {
        val priceRangeViewModel = hiltViewModel<PriceRangeViewModel>()
        // The first value is the active price filter, or 0..10_000 when none is set, because the
        // view model loads it when it is created.
        val priceRangeUiState by priceRangeViewModel.uiState.collectAsStateWithLifecycle()

        PriceRangeQuickAccessScreen(
            priceRangeUiState = priceRangeUiState,
            onClose = { findNavController().navigateUp() },
            onApply = {
                priceRangeViewModel.applyPrice()
                findNavController().navigateUp()
            },
            onRangeChange = priceRangeViewModel::onPriceRangeChange
        )
    }
}
