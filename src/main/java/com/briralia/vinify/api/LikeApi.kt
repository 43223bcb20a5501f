/*
 * Adds a like by posting a request body and removes it by tasting note id, so removal needs no
 * like id.
 */
package com.briralia.vinify.api

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.requests.AddLikeRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface LikeApi {
    @POST("likes")
    suspend fun addLike(
        @Header("Authorization") token: String,
        @Body addLikeRequest: AddLikeRequest
    ): Response<Any>

    /**
     * No body is parsed, so read success from the status.
     */
    @DELETE("tasting-notes/{id}/likes")
    suspend fun removeLike(
        @Header("Authorization") token: String,
        @Path("id") tastingNoteId: Int,
    ): retrofit2.Response<Unit>

}
