/*
 * Declares the wine-of-the-day request marked RequiresAuth. The params map is sent as query keys
 * as given, and the reply wraps a list payload of WineOfTheDayDto.
 */
package com.briralia.home.data.remote.api

import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.ListPayload
import com.briralia.core.data.util.annotations.RequiresAuth
import com.briralia.home.data.remote.dto.wine_of_the_day.WineOfTheDayDto
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface WineOfTheDayApi {
    @RequiresAuth
    @GET("wines/wine-of-the-day")
    suspend fun getWinesOfTheDay(
        @QueryMap params: Map<String, String>,
    ): ApiResponse<ListPayload<WineOfTheDayDto>>
}
