/*
 * Loads the wine locations nearest to the device into an observable state. A fetch reads the
 * current coordinates from the location tracker and marks the state as loading. It then passes the
 * latitude and longitude to the repository, and the returned Result sets either the error flag or
 * the new list. Nothing loads at construction, so a caller must call fetchWineLocations.
 */
package com.briralia.home.presentation.latest_feed.slices.wine_locations

import com.briralia.core.data.repository.LocationsRepository
import com.briralia.core.domain.Result
import com.briralia.core.presentation.util.location.LocationTracker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WineLocationsSliceImpl @Inject constructor(
    private val viewModelScope: CoroutineScope,
    private val locationsRepository: LocationsRepository,
    private val locationTracker: LocationTracker
) : WineLocationsSlice {
    private val _wineLocationsUiState = MutableStateFlow(WineLocationsUiState())
    override val wineLocationsUiState: StateFlow<WineLocationsUiState> = _wineLocationsUiState.asStateFlow()

    override fun fetchWineLocations() {
        // Locations are only fetched while none have been loaded yet
        if (_wineLocationsUiState.value.wineLocations.isEmpty()) {
            viewModelScope.launch {
                // The location lookup finishes before isLoading is set, so the state does not show
                // loading while the coordinates are being obtained.
                val coordinates = locationTracker.getCurrentLocation()
                _wineLocationsUiState.update {
                    it.copy(isLoading = true, isError = false)
                }

                when (val result = locationsRepository.getAllNearestLocations(
                    lat = coordinates.lat,
                    lng = coordinates.long
                )) {
                    is Result.Error -> {
                        // An error, or a successful but empty result, leaves the list empty, so
                        // the guard lets the next fetch call try again.
                        _wineLocationsUiState.update {
                            it.copy(isLoading = false, isError = true)
                        }
                    }

                    is Result.Success -> {
                        _wineLocationsUiState.update {
                            it.copy(
                                isLoading = false,
                                isError = false,
                                wineLocations = result.data
                            )
                        }
                    }
                }
            }
        }
    }
}
