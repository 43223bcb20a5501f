package com.briralia.home.data.remote.api

import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.ListPayload
import com.briralia.home.data.remote.dto.event.EventDto
import com.briralia.home.data.remote.dto.event.WineEventCategoryDto
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * A null categoryIds leaves the key out; several ids repeat the key. Pagination keys are passed through
 * as given.
 */
interface EventsApi {
    @GET("wine-events")
    suspend fun getAllEvents(
        @Query("title") searchQuery: String,
        @Query("categoryId") categoryIds: List<Int>?,
        @QueryMap pagination: Map<String, String>,
    ): ApiResponse<ListPayload<EventDto>>

    @GET("wine-events/categories")
    suspend fun getAllEventCategories(): ApiResponse<List<WineEventCategoryDto>>
}
