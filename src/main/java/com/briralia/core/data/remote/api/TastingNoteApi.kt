/*
 * Provides two authenticated calls. One pages through tasting notes, and its isFollowing flag is
 * always sent because it is non-null. The other uploads a single image as a multipart part, and
 * its response wraps a String.
 */
package com.briralia.core.data.remote.api

import com.briralia.core.data.remote.dto.tasting_note.TastingNoteDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.ListPayload
import com.briralia.core.data.util.annotations.RequiresAuth

import okhttp3.MultipartBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TastingNoteApi {

    @RequiresAuth
    @GET("tasting-notes")
    suspend fun getAllTastingNotes(
        @Query("isFollowing") isFollowing: Boolean,
        @QueryMap pagination: Map<String, String>
    ): ApiResponse<ListPayload<TastingNoteDto>>

    @RequiresAuth
    @Multipart
    @POST("tasting-notes/images")
    suspend fun uploadTastingNoteImage(
        @Part file: MultipartBody.Part
    ): ApiResponse<String>

}
