/*
 * Declares a single Retrofit call that registers a token for a user and returns the stored token
 * as a FirebaseTokenDto inside ApiResponse.
 */
package com.briralia.auth.data.api

import com.briralia.auth.data.model.dto.request.AddFirebaseTokenRequestDto
import com.briralia.auth.data.model.dto.response.FirebaseTokenDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.annotations.RequiresAuth
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface FirebaseApi {

    /**
     * The call carries the RequiresAuth marker; userId fills the {id} path segment and is declared
     * nullable.
     */
    @RequiresAuth
    @POST("users/{id}/firebase-tokens")
    suspend fun uploadFirebaseToken(
        @Path("id") userId: Int?,
        @Body addFirebaseTokenRequestDto: AddFirebaseTokenRequestDto,
    ): ApiResponse<FirebaseTokenDto>
}
