/*
 * Retrofit interface for wine search. The query goes into the URL path, the version header
 * defaults to "4.0", and the pagination map entries become query parameters.
 */
package com.briralia.global_search.data.remote.api

import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.ListPayload
import com.briralia.global_search.data.remote.dto.GlobalSearchDto
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface GlobalSearchApi {
    /**
     * Retrofit encodes the path value, so the whole query stays one path segment.
     */
    @GET("wines/search/{searchString}")
    suspend fun globalSearch(
        @Path("searchString") searchQuery: String,
        @Header("Accept-Version") version: String = "4.0",
        @QueryMap pagination: Map<String, String>
    ): ApiResponse<ListPayload<GlobalSearchDto>>
}
