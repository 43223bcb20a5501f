/*
 * Declares the Retrofit GET request to app-versions, sending deviceType as a query parameter that
 * defaults to android.
 */
package com.briralia.app_update.data.remote.api

import com.briralia.app_update.data.remote.dto.VersionCheckDto
import com.briralia.core.data.util.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface VersionCheckApi {

    @GET("app-versions")
    suspend fun checkAppVersion(
        @Query("deviceType") deviceType: String = "android",
    ): ApiResponse<VersionCheckDto>

}
