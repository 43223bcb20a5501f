/*
 * Refreshes the access token by posting a refresh request body and receives a SessionDto wrapped
 * in ApiResponse. Like the exchange call, it is marked RequiresAuth.
 */
package com.briralia.core.data.remote.api

import com.briralia.core.data.remote.dto.session.SessionDto
import com.briralia.core.data.remote.dto.token_refresh.TokenRefreshRequestDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.annotations.RequiresAuth

import retrofit2.http.Body
import retrofit2.http.POST

interface TokenRefreshApi {

    @RequiresAuth
    @POST("auth/access-token/refresh")
    suspend fun refreshAccessToken(
        @Body tokenRefreshRequestDto: TokenRefreshRequestDto
    ): ApiResponse<SessionDto>
}
