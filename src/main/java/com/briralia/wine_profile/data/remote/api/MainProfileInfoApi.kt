/*
 * Declares one authenticated Retrofit read of a wine's main profile info.
 */
package com.briralia.wine_profile.data.remote.api

import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.annotations.RequiresAuth
import com.briralia.wine_profile.data.remote.dto.MainProfileInfoDto
import retrofit2.http.GET
import retrofit2.http.Path

interface MainProfileInfoApi {

    /**
     * Keyed by the main-profile wineId, which is the same id the cellar-count and tasting-note
     * calls use.
     */
    @RequiresAuth
    @GET("wines/main-profiles/{wineId}")
    suspend fun getMainProfileInfo(
        @Path("wineId") wineId: Int,
    ): ApiResponse<MainProfileInfoDto>
}
