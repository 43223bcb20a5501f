/*
 * Retrofit endpoint that deletes one recommendation; the id fills the path placeholder, so id 42
 * sends DELETE tasting-location-notes/42.
 */
package com.briralia.recommendation.data.remote.api

import com.briralia.core.data.util.annotations.RequiresAuth
import retrofit2.http.DELETE
import retrofit2.http.Path

interface RecommendationEditApi {

   @RequiresAuth
   @DELETE("tasting-location-notes/{recommendationId}")
   suspend fun deleteRecommendation(
      @Path("recommendationId")
      recommendationId: Int
   )
}
