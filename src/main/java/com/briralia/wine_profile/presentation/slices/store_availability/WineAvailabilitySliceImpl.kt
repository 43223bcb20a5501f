/*
 * Loads the stores that carry a wine and publishes them as UI state through a private mutable flow
 * that is exposed read-only. Calling fetchAvailableLocations launches work in the injected scope
 * and queries the repository. The result is written into the state: on error only the loading flag
 * is cleared, and on success the unsorted list is stored. When that list is non-empty it then asks
 * the permission controller for coarse location, and only if permission is granted replaces the
 * list with a distance-sorted copy, so observers may see two successive emissions.
 */
package com.briralia.wine_profile.presentation.slices.store_availability

import com.briralia.core.domain.Result
import com.briralia.core.domain.usecase.SortLocationsBasedOnDistanceUseCase
import com.briralia.core.presentation.util.Permission
import com.briralia.core.presentation.util.permission_manager.PermissionController
import com.briralia.core.presentation.util.permission_manager.PermissionRequest
import com.briralia.wine_profile.data.remote.repository.WineAvailabilityRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WineAvailabilitySliceImpl @Inject constructor(
    private val viewModelScope: CoroutineScope,
    private val wineAvailabilityRepository: WineAvailabilityRepository,
    internal val sortLocationsBasedOnDistanceUseCase: SortLocationsBasedOnDistanceUseCase,
): WineAvailabilitySlice {
    /**
     * Starts with isLoading true and an empty list, so observers show loading until a fetch
     * completes.
     */
    internal val _wineAvailabilityUiState = MutableStateFlow(WineAvailabilityUiState())
    override val wineAvailabilityUiState: StateFlow<WineAvailabilityUiState> =
        _wineAvailabilityUiState.asStateFlow()

    /**
     * Fetches the available locations for a given wine main id
     * If the request fails due to network error sets - [WineAvailabilityUiState.isLoading] `false` without further notice.
     */
    fun fetchAvailableLocations(
        wineMainId: Int,
    ) {
        viewModelScope.launch {
            // The repository call suspends inside the launched coroutine, so the caller returns at
            // once and state changes arrive asynchronously.
            when (val response = wineAvailabilityRepository.getAvailableLocations(wineMainId)) {
                is Result.Error -> {
                    _wineAvailabilityUiState.update {
                        it.copy(isLoading = false)
                    }
                }

                is Result.Success -> {
                    val locations = response.data;
                    // The unsorted list is published right away, so stores appear even if location
                    // permission is denied or never answered.
                    _wineAvailabilityUiState.update {
                        it.copy(
                            isLoading = false,
                            locations = locations
                        )
                    }

                    /**
                     * If there are locations available, sort them based on distance from the user
                     */
                    if (locations.isNotEmpty()){
                        PermissionController.requestPermission(
                            PermissionRequest(
                                permission = Permission.LOCATION_COARSE,
                                onPermissionRequestResult = { hasPermission ->
                                    if (hasPermission) {
                                        // Sorts the list captured from this response, not the
                                        // current state, and copies only locations, leaving
                                        // isLoading unchanged.
                                        _wineAvailabilityUiState.update {
                                            it.copy(
                                                locations = sortLocationsBasedOnDistanceUseCase(
                                                    locations
                                                )
                                            )
                                        }
                                    }
                                }
                            )
                        )
                    }
                }
            }
        }
    }
}
