/*
 * Declares Retrofit suspend endpoints for store listings and single-store lookup, each returning
 * the app's own Response wrapper around Store data.
 */
package com.briralia.vinify.api

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Store
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreApi {

    @GET("stores")
    suspend fun getStores(
        @Query("hasWines") hasWines: Boolean,
    ): Response<List<Store>>

    /**
     * Retrofit leaves out a Query whose value is null, so passing null for both coordinates sends
     * the same request as the one-argument overload.
     */
    @GET("stores")
    suspend fun getStores(
        @Query("hasWines") hasWines: Boolean,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
    ): Response<List<Store>>

    @GET("stores/{id}")
    suspend fun getStore(
        @Path("id") id: Int,
    ): Response<Store>
}
