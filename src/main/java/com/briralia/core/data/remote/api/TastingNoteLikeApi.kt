/*
 * Likes a tasting note by posting a request body, which is answered with an empty ApiResponse. The
 * like is removed by a DELETE under the note's own id, so unliking needs no like id.
 */
package com.briralia.core.data.remote.api

import com.briralia.core.data.remote.dto.request.like.tasting_note.AddTastingNoteLikeRequestDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.annotations.RequiresAuth

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface TastingNoteLikeApi {
    @RequiresAuth
    @POST("likes")
    suspend fun likeTastingNote(
        @Body addTastingNoteLikeRequestDto: AddTastingNoteLikeRequestDto
    ): ApiResponse<Unit>

    @RequiresAuth
    @DELETE("tasting-notes/{id}/likes")
    suspend fun unlikeTastingNote(
        @Path("id") tastingNoteId: Int
    )
}
