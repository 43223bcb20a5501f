/*
 * Loads all stores, computes each store's haversine distance from the user's current location, and
 * orders the list with favorites first and nearer stores first within each group. The location is
 * read before the repository request is made. On a repository failure, its error is wrapped in a
 * new Result.Error, and no distances are computed.
 */
package com.briralia.core.domain.usecase

import com.briralia.core.data.repository.StoresRepository
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.core.domain.model.store.Store
import com.briralia.core.domain.util.haversineDistanceFrom
import com.briralia.core.presentation.util.location.LocationTracker

import javax.inject.Inject

class FetchStoresAndSortByProximityAndFavoritism @Inject constructor(
    private val storesRepository: StoresRepository,
    private val locationTracker: LocationTracker
) {
    suspend operator fun invoke(): Result<List<Store>, DataError.Network> {
        val currentLocation = locationTracker.getCurrentLocation()

        val queryParams = QueryParams()

        return when (val result = storesRepository.getAllStores(queryParams = queryParams)) {
            is Result.Error -> {
                Result.Error(error = result.error)
            }

            is Result.Success -> {
                // Each store is copied with distanceFromUser filled in, and the comparator below
                // uses that field as its secondary key after the favorite flag.
                val stores = result.data.map { store ->
                    store.copy(
                        distanceFromUser = store.coordinates.haversineDistanceFrom(secondCoordinates = currentLocation)
                    )
                }

                // Favorites first, then nearest first
                val sortedStores = stores.sortedWith(
                    comparator = compareBy(
                        { store -> store.isFavorite.not() },
                        Store::distanceFromUser
                    )
                )

                Result.Success(data = sortedStores)
            }
        }
    }
}
