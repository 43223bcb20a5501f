/*
 * Exposes a read-only stream of cellar-bottle UI state for observers.
 */
package com.briralia.wine_profile.presentation.slices.cellar_bottles

import kotlinx.coroutines.flow.StateFlow

interface CellarBottlesSlice {

    val cellarBottlesUiState: StateFlow<CellarBottlesUiState>

}
