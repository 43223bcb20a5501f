/*
 * Asks for the locations nearest a coordinate, sent as the lat and long query parameters; a null
 * coordinate is left out of the request.
 */
package com.briralia.core.data.remote.api

import com.briralia.core.data.remote.dto.location.LocationDto
import com.briralia.core.data.util.ApiResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface LocationsApi {

    @GET("nearest-locations")
    suspend fun getAllNearestLocations(
        @Query("lat") lat: Double?,
        @Query("long") longitude: Double?
    ): ApiResponse<List<LocationDto>>
}
