/*
 * Adds and removes likes on tasting-location notes, and both calls need authentication. Liking
 * posts a request body and returns the created like as RecommendationLikeDto. Unliking deletes by
 * the id of that like, not the id of the note.
 */
package com.briralia.core.data.remote.api

import com.briralia.core.data.remote.dto.recommendation.RecommendationLikeDto
import com.briralia.core.data.remote.dto.request.like.recommendation.AddRecommendationLikeRequestDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.annotations.RequiresAuth

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface RecommendationLikeApi {

    @RequiresAuth
    @POST("tasting-location-note-likes")
    suspend fun likeRecommendation(
        @Body addRecommendationLikeRequestDto: AddRecommendationLikeRequestDto
    ): ApiResponse<RecommendationLikeDto>

    @RequiresAuth
    @DELETE("tasting-location-note-likes/{id}")
    suspend fun unlikeRecommendation(
        @Path("id") likeId: Int?
    )
}
