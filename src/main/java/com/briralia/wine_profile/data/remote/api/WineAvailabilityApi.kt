/*
 * Declares one Retrofit read of the marketplace locations where a main-profile wine is available.
 */
package com.briralia.wine_profile.data.remote.api

import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.ListPayload
import com.briralia.wine_profile.data.remote.dto.LocationDto
import retrofit2.http.GET
import retrofit2.http.Path

interface WineAvailabilityApi {

    /**
     * This call has no RequiresAuth marker. It returns the locations in a ListPayload, and each
     * location nests its vintages.
     */
    @GET("marketplace/vinify/main-profile-availability/{wineMainId}")
    suspend fun getAvailableLocations(
        @Path("wineMainId") wineMainId: Int
    ): ApiResponse<ListPayload<LocationDto>>
}
