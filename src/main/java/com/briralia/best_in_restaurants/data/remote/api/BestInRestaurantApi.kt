/*
 * Declares the Retrofit endpoint that fetches a page of best-in-restaurant wines, wrapped in the
 * shared ApiResponse and ListPayload types.
 */
package com.briralia.best_in_restaurants.data.remote.api

import com.briralia.best_in_restaurants.data.remote.dto.BestInRestaurantWineDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.ListPayload

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface BestInRestaurantApi {

    /**
     * Entries from all three maps are added as query parameters of the same GET request.
     */
    @GET("wines/best-in-restaurants")
    suspend fun getBestInRestaurantWines(
        @QueryMap filters: Map<String, String>,
        @QueryMap sort: Map<String, String>,
        @QueryMap pagination: Map<String, String>
    ): ApiResponse<ListPayload<BestInRestaurantWineDto>>
}
