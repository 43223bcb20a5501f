/*
 * Fetches one page of a cellar's wine entries as a list payload of WineAdditionDto. Retrofit
 * leaves out a null session bound, and the pagination keys come from the caller's map.
 */
package com.briralia.core.data.remote.api

import com.briralia.core.data.remote.dto.wine_addition.WineAdditionDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.ListPayload

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CellarListViewApi {

    @GET("wine-cellars/cellars/{cellarId}/list-view")
    suspend fun getCellarListView(
        @Path("cellarId") cellarId: Int,
        @Query("sessionStart") sessionStart: String?,
        @Query("sessionEnd") sessionEnd: String?,
        @QueryMap pagination: Map<String, String>
    ): ApiResponse<ListPayload<WineAdditionDto>>
}
