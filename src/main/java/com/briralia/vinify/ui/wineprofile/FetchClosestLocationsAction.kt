/*
 * Loads the places for a main profile and forwards each result into the view model's
 * closest-locations flow. It uses the distance-aware repository query when a user location is
 * known.
 */
package com.briralia.vinify.ui.wineprofile

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class FetchClosestLocationsAction(
    private val userLocation: LatLng?,
    private val viewModel: WineProfileViewModel,
    private val mainProfileId: Int,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // collectLatest keeps collecting until the repository flow completes, so invoke suspends
        // for that whole time.
        if (userLocation == null) {
            viewModel.wineRepository.getWinePlaces(mainProfileId)
                .collectLatest {
                    viewModel._closestLocations.emit(it)
                }
        } else {
            viewModel.wineRepository.getWinePlacesWithDistance(
                userLocation.latitude,
                userLocation.longitude,
                mainProfileId
            )
                .collectLatest {
                    viewModel._closestLocations.emit(it)
                }
        }
    }
}
