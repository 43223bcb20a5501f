/*
 * Exposes a read-only stream of store-availability UI state for observers.
 */
package com.briralia.wine_profile.presentation.slices.store_availability

import kotlinx.coroutines.flow.StateFlow

interface WineAvailabilitySlice {
    val wineAvailabilityUiState: StateFlow<WineAvailabilityUiState>
}
