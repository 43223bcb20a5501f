/*
 * Plain state holder with loading and error flags and the loaded nearest locations, which stay
 * empty until a load returns data.
 */
package com.briralia.home.presentation.latest_feed.slices.wine_locations

import com.briralia.core.domain.model.nearest_location.NearestLocation

data class WineLocationsUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val wineLocations: List<NearestLocation> = emptyList()
)
