/*
 * Publishes, edits and deletes tasting location notes, attaches or removes their image, and likes
 * or unlikes them. Every call sends the Authorization header, and publish and update share
 * PublishRecommendationRequest as the body.
 */
package com.briralia.vinify.api

import com.briralia.vinify.data.models.Recommendation
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.requests.PublishRecommendationRequest
import com.briralia.vinify.data.models.requests.RecommendationLikeRequest
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface RecommendationApi {
    @POST("tasting-location-notes")
    suspend fun publishRecommendation(
        @Header("Authorization") token: String,
        @Body recommendationRequest: PublishRecommendationRequest
    ): Response<Recommendation>

    @POST("tasting-location-note-likes")
    suspend fun addRecommendationLike(
        @Header("Authorization") token: String,
        @Body addLikeRequest: RecommendationLikeRequest
    ): Response<Recommendation.TastingLocationNoteLike>

    /**
     * Unlike LikeApi.removeLike, which takes a tasting note id, this call deletes by the like
     * record's own id.
     */
    @DELETE("tasting-location-note-likes/{id}")
    suspend fun removeRecommendationLike(
        @Header("Authorization") token: String,
        @Path("id") recommendationLikeId: Int,
    ): retrofit2.Response<Unit>

    /**
     * The parameter order differs from the other calls, which does not matter because Retrofit
     * binds by annotation. The part carries its own form-data name.
     */
    @Multipart
    @POST("tasting-location-notes/{id}/images")
    suspend fun uploadRecommendationImage(
        @Part file: MultipartBody.Part,
        @Header("Authorization") token: String,
        @Path("id") recommendationId: Int
    ): Response<Recommendation>

    /**
     * Unlike the other deletes here, this one parses a body into Recommendation and throws on a
     * non-2xx status.
     */
    @DELETE("tasting-location-notes/{id}/images")
    suspend fun deleteRecommendationImage(
        @Path("id") recommendationId: Int,
        @Header("Authorization") token: String,
    ): Response<Recommendation>

    @DELETE("tasting-location-notes/{id}")
    suspend fun deleteRecommendation(
        @Path("id") recommendationId: Int,
        @Header("Authorization") token: String,
    ): retrofit2.Response<Unit>

    /**
     * PATCH reuses the publish body class. Whether fields left null are sent depends on the
     * converter's serialization settings.
     */
    @PATCH("tasting-location-notes/{id}")
    suspend fun updateRecommendation(
        @Path("id") recommendationId: Int,
        @Header("Authorization") token: String,
        @Body publishRecommendationRequest: PublishRecommendationRequest
    ): Response<Recommendation>
}
