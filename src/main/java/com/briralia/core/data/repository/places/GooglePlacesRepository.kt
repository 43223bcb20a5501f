/*
 * Turns place lookups from GooglePlacesSource into domain Place lists. Each method passes the
 * source's error through unchanged. On success it converts every DTO with PlaceDtoToPlaceMapper
 * through mapAll. Nothing is cached here, and failed calls are not retried.
 */
package com.briralia.core.data.repository.places

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.mapper.places.PlaceDtoToPlaceMapper
import com.briralia.core.data.remote.api.places.GooglePlacesSource
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.place.Place
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GooglePlacesRepository @Inject constructor(
    private val googlePlacesSource: GooglePlacesSource,
    private val placeDtoToPlaceMapper: PlaceDtoToPlaceMapper,
) {
    suspend fun getAllPlacesInProximity(): Result<List<Place>, DataError.Network> {
        val response = googlePlacesSource.getAllPlacesInProximity()

        return when (response) {
            is Result.Error -> {
                // The error is wrapped again because the source's Result carries DTOs, not Place,
                // so it can't be returned as it is.
                Result.Error(error = response.error)
            }
            is Result.Success -> {
                val places = placeDtoToPlaceMapper.mapAll(response.data)

                Result.Success(data = places)
            }
        }
    }

    /**
     * isLocationQuery defaults to true and is passed to the source unchanged, which decides how it
     * affects the search.
     */
    suspend fun getAllPlacesBySearchQuery(
        searchQuery: String,
        isLocationQuery: Boolean = true
    ): Result<List<Place>, DataError.Network> {
        val response = googlePlacesSource.getAllPlacesBySearchQuery(
            searchQuery = searchQuery,
            isLocationQuery = isLocationQuery
        )

        return when (response) {
            is Result.Error -> {
                Result.Error(error = response.error)
            }
            is Result.Success -> {
                // Same conversion as the proximity lookup, so both methods return Place objects
                // built the same way.
                val places = placeDtoToPlaceMapper.mapAll(response.data)

                Result.Success(data = places)
            }
        }
    }
}
