/*
 * Declares one authenticated Retrofit read of a full wine profile.
 */
package com.briralia.wine_profile.data.remote.api

import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.annotations.RequiresAuth
import com.briralia.wine_profile.data.remote.dto.WineProfileDto
import retrofit2.http.GET
import retrofit2.http.Path

interface WineProfileApi {

    /**
     * Fetches by vintageId. WineProfileDto also nests the subscription type returned by
     * BackInStoreSubscriptionApi.
     */
    @RequiresAuth
    @GET("wines/{vintageId}")
    suspend fun getWineProfile(
        @Path("vintageId") vintageId: Int
    ): ApiResponse<WineProfileDto>
}
