/*
 * Loads the home feed and the wines of the day, and each call is authorized separately.
 */
package com.briralia.vinify.api

import com.briralia.vinify.data.models.HomeFeedResponse
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineOfTheDayList
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface HomeFeedApi {
    /**
     * The caller chooses the Accept-Version header value, since no default is set here.
     */
    @GET("homepage-feed")
    suspend fun getFeed(
        @Header("Authorization") token: String,
        @Header("Accept-Version") version: String,
        @QueryMap filters: Map<String, String>
    ): Response<HomeFeedResponse>

    @GET("wines/wine-of-the-day")
    suspend fun getWinesOfTheDays(
        @QueryMap filters: Map<String, String>,
        @Header("Authorization") token: String
    ): Response<WineOfTheDayList>
}
