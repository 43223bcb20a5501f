/*
 * Exposes recommendation publishing, editing, deletion, image handling and liking as Flows of
 * Resource, each built by handing a single RecommendationApi call to safeApiCall. The methods
 * share no state beyond the injected API, and every one passes its authorization string through
 * unchanged as the token argument.
 */
package com.briralia.vinify.data

import com.briralia.vinify.api.RecommendationApi
import com.briralia.vinify.data.models.Recommendation
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.requests.PublishRecommendationRequest
import com.briralia.vinify.data.models.requests.RecommendationLikeRequest
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.safeApiCall
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

@Singleton
class RecommendationRepository @Inject constructor(
    private val recommendationApi: RecommendationApi
) {

    fun uploadRecommendation(
        authorization: String,
        publishRecommendationRequest: PublishRecommendationRequest
    ): Flow<Resource<Response<Recommendation>>> = safeApiCall {
        recommendationApi.publishRecommendation(
            token = authorization,
            recommendationRequest = publishRecommendationRequest
        )
    }

    /**
     * Attaches the multipart file to an existing recommendation, so the recommendation must
     * already exist and its id must be known.
     */
    fun uploadImage(
        authorization: String,
        file: MultipartBody.Part,
        recommendationId : Int,
    ): Flow<Resource<Response<Recommendation>>> = safeApiCall {
        recommendationApi.uploadRecommendationImage(
            file = file,
            token = authorization,
            recommendationId = recommendationId
        )
    }

    /**
     * The like request body identifies what is liked, and the response carries a
     * TastingLocationNoteLike, the type nested in Recommendation.
     */
    fun addRecommendationLike(
        recommendationLikeRequest: RecommendationLikeRequest,
        authorization: String
    ): Flow<Resource<Response<Recommendation.TastingLocationNoteLike>>> = safeApiCall {
        recommendationApi.addRecommendationLike(
            token = authorization,
            addLikeRequest = recommendationLikeRequest
        )
    }

    /**
     * Removal is keyed by the like's own id rather than the recommendation's id, so callers need
     * to keep the like's id.
     */
    fun removeRecommendationLike(
        recommendationLikeId: Int,
        authorization: String
    ): Flow<Resource<retrofit2.Response<Unit>>> = safeApiCall {
        recommendationApi.removeRecommendationLike(
            token = authorization,
            recommendationLikeId = recommendationLikeId
        )
    }

    /**
     * Reuses the publish request type, with the recommendation id selecting which one to
     * overwrite.
     */
    fun updateRecommendation(
        recommendationId: Int,
        publishRecommendationRequest: PublishRecommendationRequest,
        authorization: String
    ): Flow<Resource<Response<Recommendation>>> = safeApiCall {
        recommendationApi.updateRecommendation(
            recommendationId = recommendationId,
            token = authorization,
            publishRecommendationRequest = publishRecommendationRequest
        )
    }

    fun deleteRecommendation(
        recommendationId: Int,
        authorization: String
    ): Flow<Resource<retrofit2.Response<Unit>>> = safeApiCall {
        recommendationApi.deleteRecommendation(
            recommendationId = recommendationId,
            token = authorization
        )
    }


    /**
     * Unlike deleteRecommendation, this returns the recommendation wrapper instead of an empty
     * retrofit2 response.
     */
    fun deleteRecommendationImage(
        recommendationId: Int,
        authorization: String
    ): Flow<Resource<Response<Recommendation>>> = safeApiCall {
        recommendationApi.deleteRecommendationImage(
            recommendationId = recommendationId,
            token = authorization
        )
    }
}
