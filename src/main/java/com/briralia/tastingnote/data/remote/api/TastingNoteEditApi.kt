/*
 * Declares the Retrofit suspend calls that create, update and delete a tasting note, each marked
 * @RequiresAuth. Create and update send the same TastingNoteRequestDto body, and update addresses
 * the note by its id in the path.
 */
package com.briralia.tastingnote.data.remote.api

import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.annotations.RequiresAuth
import com.briralia.tastingnote.data.remote.dto.TastingNoteRequestDto

import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface TastingNoteEditApi {

    @RequiresAuth
    @POST("tasting-notes")
    suspend fun createTastingNote(
        @Body tastingNoteRequestDto: TastingNoteRequestDto
    ): ApiResponse<Unit>

    @RequiresAuth
    @PATCH("tasting-notes/{id}")
    suspend fun updateTastingNote(
        @Path("id") tastingNoteId: Int,
        @Body tastingNoteRequestDto: TastingNoteRequestDto
    ): ApiResponse<Unit>

    /**
     * Unlike the other two calls, delete returns Retrofit's raw Response, so callers read the HTTP
     * status themselves.
     */
    @RequiresAuth
    @DELETE("tasting-notes/{id}")
    suspend fun deleteTastingNote(
        @Path("id") tastingNoteId: Int
    ): Response<Unit>
}
