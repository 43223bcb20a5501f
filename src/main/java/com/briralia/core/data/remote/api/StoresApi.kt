/*
 * Pages through stores from the v2 endpoint. The search string is sent only when it is non-null,
 * and the pagination parameters are merged in from the caller's map.
 */
package com.briralia.core.data.remote.api

import com.briralia.core.data.remote.dto.store.StoreDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.ListPayload
import com.briralia.core.data.util.annotations.RequiresAuth

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface StoresApi {

    @RequiresAuth
    @GET("stores/v2")
    suspend fun getAllStores(
        @Query("searchString") searchQuery: String?,
        @QueryMap pagination: Map<String, String>
    ): ApiResponse<ListPayload<StoreDto>>
}
