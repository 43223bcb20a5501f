/*
 * Contract for a slice that exposes nearby wine locations and a method to load them.
 */
package com.briralia.home.presentation.latest_feed.slices.wine_locations

import kotlinx.coroutines.flow.StateFlow

interface WineLocationsSlice {
    val wineLocationsUiState: StateFlow<WineLocationsUiState>
    fun fetchWineLocations()
}
