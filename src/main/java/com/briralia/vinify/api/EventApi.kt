/*
 * Reads wine events, their categories, and the wines and labels of wine lists. Only the
 * single-event call sends an Authorization header.
 */
package com.briralia.vinify.api

import com.briralia.vinify.data.models.EventCategory
import com.briralia.vinify.data.models.EventList
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.VecturaLabels
import com.briralia.vinify.data.models.WineList
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface EventApi {
    @GET("wine-events")
    suspend fun getWineEvents (
        @QueryMap filters: Map<String, String>
    ): Response<EventList>

    /**
     * Returns the nested Event type directly rather than an EventList.
     */
    @GET("wine-events/{id}")
    suspend fun getWineEvent (
        @Path("id") eventId: Int,
        @Header("Authorization") token: String
    ): Response<EventList.Event>

    @GET("wine-events/categories")
    suspend fun getWineEventCategories (
    ): Response<List<EventCategory>>

    /**
     * Takes a wine list id rather than an event id, and the filters become query parameters.
     */
    @GET("wine-lists/{id}/wines")
    suspend fun getWineEventWines (
        @Path("id") wineListId: Int,
        @QueryMap filters: Map<String, String>
    ): Response<WineList>

    @GET("wine-lists/{id}/vectura-labels")
    suspend fun getVecturaLabels (
        @Path("id") wineListId: Int,
        @QueryMap filters: Map<String, String>
    ): Response<VecturaLabels>
}
