/*
 * Declares one Retrofit read of the vintages for a wine, along with their representing wine.
 */
package com.briralia.wine_profile.data.remote.api

import com.briralia.core.data.remote.dto.vintage.VintageDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.ListPayload
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface VintagesApi {

    /**
     * Each entry of the pagination map is sent as a query parameter exactly as given, so the
     * caller chooses the keys. This call has no RequiresAuth marker.
     */
    @GET("wines/main-profiles/{wineId}/vintages-w-representing-wine")
    suspend fun getAllVintages(
        @Path("wineId") wineId: Int,
        @QueryMap pagination: Map<String, String>,
    ): ApiResponse<ListPayload<VintageDto>>
}
