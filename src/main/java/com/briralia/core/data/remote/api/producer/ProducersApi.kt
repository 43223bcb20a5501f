/*
 * Retrofit service that searches producers by text and returns one page as a list payload inside
 * an API response.
 */
package com.briralia.core.data.remote.api.producer

import com.briralia.core.data.remote.dto.producer.ProducerDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.ListPayload
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ProducersApi {
    /**
     * Each pagination map entry becomes its own query parameter beside searchString.
     */
    @GET("manufacturers/v2")
    suspend fun getAllProducers(
        @Query("searchString") searchQuery: String,
        @QueryMap pagination: Map<String, String>
    ): ApiResponse<ListPayload<ProducerDto>>
}
