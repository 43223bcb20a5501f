/*
 * Declares the Retrofit endpoint that searches origins by text, one page at a time, and returns
 * OriginDto items in a ListPayload.
 */
package com.briralia.filters.data.remote.api

import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.ListPayload
import com.briralia.filters.data.remote.dto.origin.OriginDto
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OriginsApi {

    @GET("countries/dropdown/v2")
    suspend fun getAllOrigins(@Query("searchString") searchQuery: String, @QueryMap pagination: Map<String, String>): ApiResponse<ListPayload<OriginDto>>
}
