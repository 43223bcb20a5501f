/*
 * Retrofit endpoint that fetches the full vintage list without auth or filters.
 */
package com.briralia.vinify.api

import com.briralia.vinify.data.models.Vintage
import retrofit2.http.GET

interface VintageApi {
    @GET("vintages")
    suspend fun getVintages(
    ): List<Vintage>
}
