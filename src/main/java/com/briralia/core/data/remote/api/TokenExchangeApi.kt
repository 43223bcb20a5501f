/*
 * Exchanges a token for a new session by posting the request body to the access-token exchange
 * endpoint, and returns the resulting SessionDto wrapped in ApiResponse. The call is marked
 * RequiresAuth.
 */
package com.briralia.core.data.remote.api

import com.briralia.core.data.remote.dto.session.SessionDto
import com.briralia.core.data.remote.dto.token_exchange.TokenExchangeRequestDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.annotations.RequiresAuth

import retrofit2.http.Body
import retrofit2.http.POST

interface TokenExchangeApi {

    @RequiresAuth
    @POST("auth/access-token/exchange")
    suspend fun exchangeToken(
        @Body tokenExchangeRequestDto: TokenExchangeRequestDto
    ): ApiResponse<SessionDto>
}
