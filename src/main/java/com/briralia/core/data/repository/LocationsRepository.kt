/*
 * Requests the nearest locations for a latitude and longitude from the remote API, maps every
 * payload DTO to a NearestLocation and returns the list inside a Result. A 4xx status keeps its
 * code, other HTTP statuses become Server, and any other exception becomes Unknown.
 */
package com.briralia.core.data.repository

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.mapper.location.LocationDtoToNearestLocationMapper
import com.briralia.core.data.remote.api.LocationsApi
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.nearest_location.NearestLocation

import javax.inject.Inject

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

import retrofit2.HttpException

class LocationsRepository @Inject constructor(
    private val locationsApi: LocationsApi,
    private val locationDtoToNearestLocationMapper: LocationDtoToNearestLocationMapper
) {
    suspend fun getAllNearestLocations(
        lat: Double?,
        lng: Double?
    ) : Result<List<NearestLocation>, DataError.Network> {
        return try {
            val dtoList= locationsApi.getAllNearestLocations(
                lat,
                lng
            ).payload
            // mapAll runs inside the try, so an exception thrown while mapping is reported as
            // Unknown instead of escaping.
            val nearestLocations = locationDtoToNearestLocationMapper.mapAll(dtoList)
            Result.Success(nearestLocations)
        }
        catch (e: HttpException) {
            // Codes 400 through 499 inclusive give Http with the status, so 422 gives Http(422),
            // while 500 or any other code gives Server.
            when (e.code()) {
                in 400 .. 499 -> {
                    Result.Error(DataError.Network.Http(e.code()))
                }
                else -> {
                    Result.Error(DataError.Network.Server)
                }
            }
        }
        catch (e: Exception) {
            // Rethrows a cancellation caught by the broad catch, so a cancelled caller is not
            // handed an Unknown error.
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
