/*
 * Wraps the active-filters row as a composable taking an AnimatedVisibilityScope, so it can serve
 * as AnimatedVisibility content, showing the selected vintages and bottle sizes from the UI state
 * and forwarding the three callbacks unchanged.
 */
package com.briralia.wine_profile.presentation.buying_locations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class ActiveFiltersContent(
    private val uiState: BuyingLocationsUiState,
    private val onRemoveVintage: (Int) -> Unit,
    private val onRemoveBottleSize: (Double) -> Unit,
    private val onClearAllClick: () -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The scope argument is not passed on; ActiveFilters receives only the state and the
        // callbacks.
        ActiveFilters(
            vintages = uiState.selectedVintages,
            bottleSizes = uiState.selectedBottleSizes,
            onRemoveVintage = onRemoveVintage,
            onRemoveBottleSize = onRemoveBottleSize,
            onClearAllClick = onClearAllClick
        )
    }
}
