/*
 * Reads tasting locations, their activity and nearby locations, and follows or unfollows them.
 * Authorization is sent only on the activity, detail and follow calls. The nearest-location
 * lookups send no header.
 */
package com.briralia.vinify.api

import com.briralia.vinify.data.models.LocationNearYou
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.data.models.TastingLocationActivityResponse
import com.briralia.vinify.data.models.requests.ChangeTastingLocationFollowRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LocationApi {

    @GET("tasting-locations/{id}/activity")
    suspend fun getTastingLocationActivity(
        @Path("id") tastingLocationId: Int,
        @QueryMap filters: Map<String, String>,
        @Header("Authorization") token: String
    ): Response<TastingLocationActivityResponse>

    @GET("tasting-locations/{id}")
    suspend fun getTastingLocation(
        @Path("id") locationId: Int,
        @Header("Authorization") token: String
    ): Response<TastingLocation>

    /**
     * This Kotlin overload takes no coordinates, so the request carries no lat or long.
     */
    @GET("nearest-locations")
    suspend fun getNearestLocations(
    ): Response<List<LocationNearYou>>

    /**
     * Coordinates are sent as their Double text; for example, 59.91 and 10.75 give
     * lat=59.91&long=10.75.
     */
    @GET("nearest-locations")
    suspend fun getNearestLocations(
        @Query("lat") latitude: Double,
        @Query("long") longitude: Double,
    ): Response<List<LocationNearYou>>

    @POST("tasting-location-follows")
    suspend fun followTastingLocation(
        @Header("Authorization") token: String,
        @Body changeTastingLocationFollowRequest: ChangeTastingLocationFollowRequest
    ): Response<TastingLocation.TastingLocationFollow>

    /**
     * The value fills the {tastingLocationFollowId} segment, so it has to be a follow record id
     * whatever the parameter name says.
     */
    @DELETE("tasting-location-follows/{tastingLocationFollowId}")
    suspend fun unfollowTastingLocation(
        @Header("Authorization") token: String,
        @Path ("tastingLocationFollowId") tastingLocationId: Int
    ): retrofit2.Response<Unit>

    /**
     * Takes the same lat and long parameters plus any filters. A lat or long key in the map would
     * be sent as an extra parameter.
     */
    @GET("nearest-locations/100-km")
    suspend fun getLocationsInRange(
        @Query("lat") latitude: Double,
        @Query("long") longitude: Double,
        @QueryMap filters: Map<String, String>
    ): Response<List<LocationNearYou>>
}
