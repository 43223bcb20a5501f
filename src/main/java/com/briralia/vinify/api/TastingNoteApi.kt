/*
 * Declares Retrofit suspend endpoints for creating, editing, listing, deleting and image-uploading
 * tasting notes. Every call takes the Authorization header value as an explicit argument, so the
 * caller must supply it on each request rather than relying on an interceptor defined here. Most
 * results come wrapped in the app's models Response type, while delete returns Retrofit's own
 * Response so its HTTP status can be checked directly.
 */
package com.briralia.vinify.api

import com.briralia.vinify.data.models.TastingNoteList
import com.briralia.vinify.data.models.UnreadNotificationsCount
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.ui.wineprofile.tastingnote.PublishTastingNoteRequest
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface TastingNoteApi {

    /**
     * Although the body is typed nullable, Retrofit throws IllegalArgumentException for a null
     * Body value, so a request object is required.
     */
    @POST("tasting-notes")
    suspend fun postTastingNotes(
        @Body publishTastingNoteRequest: PublishTastingNoteRequest?,
        @Header("Authorization") authorization: String
    ): com.briralia.vinify.data.models.Response<Vintage.VintageTastingNote>

    /**
     * Retrofit rejects a null Path value with IllegalArgumentException, so tastingNoteId must be
     * non-null despite its type.
     */
    @PATCH("tasting-notes/{id}")
    suspend fun patchTastingNotes(
        @Path("id") tastingNoteId: Int?,
        @Body publishTastingNoteRequest: PublishTastingNoteRequest?,
        @Header("Authorization") authorization: String
    ): com.briralia.vinify.data.models.Response<Vintage.VintageTastingNote>

    @GET("tasting-notes")
    suspend fun getTastingNotes(
        @QueryMap params: Map<String, String>,
        @Header("Authorization") authorization: String
    ): com.briralia.vinify.data.models.Response<TastingNoteList>

    @GET("tasting-notes/unread-count")
    suspend fun getTastingNotesUnreadCount(
        @Header("Authorization") authorization: String
    ): com.briralia.vinify.data.models.Response<UnreadNotificationsCount?>

    @GET("tasting-notes/read")
    suspend fun getTastingNotesWithRead(
        @QueryMap params: Map<String, String>,
        @Header("Authorization") authorization: String
    ): com.briralia.vinify.data.models.Response<TastingNoteList>

    /**
     * Returns retrofit2.Response rather than the models wrapper, so callers read isSuccessful or
     * the status code instead of a parsed body.
     */
    @DELETE("tasting-notes/{id}")
    suspend fun deleteTastingNote(
        @Path("id") tastingNoteId: Int?,
        @Header("Authorization") authorization: String
    ): Response<Unit>

    /**
     * The MultipartBody.Part carries its own form name and content headers, which is why the Part
     * annotation has no name; the server's reply is parsed as a plain String.
     */
    @Multipart
    @POST("tasting-notes/images")
    suspend fun uploadTastingNoteImage(
        @Part file: MultipartBody.Part,
        @Header("Authorization") authorization: String
    ): com.briralia.vinify.data.models.Response<String>
}
