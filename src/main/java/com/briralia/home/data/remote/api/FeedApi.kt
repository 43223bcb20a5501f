package com.briralia.home.data.remote.api

import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.annotations.RequiresAuth
import com.briralia.home.data.remote.dto.FeedResponseDto
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The home feed, one cursor page at a time; the cursor keys travel in the pagination map.
 */
interface FeedApi {
    @RequiresAuth
    @GET("homepage-feed")
    suspend fun getHomeFeed(
        @QueryMap pagination: Map<String, String> = emptyMap(),
    ): ApiResponse<FeedResponseDto>
}
