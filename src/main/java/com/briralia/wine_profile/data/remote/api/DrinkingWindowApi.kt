/*
 * Declares one authenticated Retrofit read of a vintage's drinking window.
 */
package com.briralia.wine_profile.data.remote.api

import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.annotations.RequiresAuth
import com.briralia.wine_profile.data.remote.dto.DrinkingWindowDto
import retrofit2.http.GET
import retrofit2.http.Path

interface DrinkingWindowApi {

    /**
     * Either year in the returned DrinkingWindowDto may be null, so callers must handle a missing
     * bound.
     */
    @RequiresAuth
    @GET("wines/vintages/{vintageId}/drinking-window")
    suspend fun getDrinkingWindow(
        @Path("vintageId") vintageId: Int
    ): ApiResponse<DrinkingWindowDto>
}
