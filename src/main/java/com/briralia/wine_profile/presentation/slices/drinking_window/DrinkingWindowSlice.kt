/*
 * Exposes read-only drinking-window state as a StateFlow for observers to collect.
 */
package com.briralia.wine_profile.presentation.slices.drinking_window

import kotlinx.coroutines.flow.StateFlow

interface DrinkingWindowSlice {
    val drinkingWindowUiState: StateFlow<DrinkingWindowUiState>
}
