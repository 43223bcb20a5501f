/*
 * Declares one Retrofit GET to wines-exploring, marked RequiresAuth. Its filter, sort and
 * pagination maps each default to empty, and all of them are sent as query parameters of that
 * request.
 */
package com.briralia.core.data.remote.api

import com.briralia.core.data.remote.dto.wine.WineDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.ListPayload
import com.briralia.core.data.util.annotations.RequiresAuth
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface WinesApi {
    @RequiresAuth
    @GET("wines-exploring")
    suspend fun getAllWines(
        @QueryMap filters: Map<String, String> = emptyMap(),
        @QueryMap sort: Map<String, String> = emptyMap(),
        @QueryMap pagination: Map<String, String> = emptyMap(),
    ): ApiResponse<ListPayload<WineDto>>
}
