/*
 * Registers, replaces and deletes a push token on the server. Upload nests under a user id, while
 * update and delete address the token record by its own id.
 */
package com.briralia.vinify.api

import com.briralia.vinify.data.models.FirebaseToken
import com.briralia.vinify.data.models.requests.AddFirebaseTokenRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface FirebaseTokenApi {
    @POST("users/{id}/firebase-tokens")
    suspend fun uploadFirebaseToken(
        @Path("id") userId: Int,
        @Header("Authorization") token: String,
        @Body addFirebaseTokenRequest: AddFirebaseTokenRequest
    ): com.briralia.vinify.data.models.Response<FirebaseToken>


    /**
     * The path id is the token record's id, not the user's.
     */
    @PATCH("firebase-tokens/{id}")
    suspend fun updateFirebaseToken(
        @Path("id") firebaseTokenId: Int,
        @Header("Authorization") token: String,
        @Body addFirebaseTokenRequest: AddFirebaseTokenRequest
    ): com.briralia.vinify.data.models.Response<FirebaseToken>

    /**
     * Response here is retrofit2.Response, imported at the top. No body is parsed and a non-2xx
     * status does not throw, whereas the other two calls name the app wrapper in full.
     */
    @DELETE("firebase-tokens/{id}")
    suspend fun deleteFirebaseToken(
        @Path("id") firebaseTokenId: Int,
        @Header("Authorization") token: String
    ): Response<Unit>
}
