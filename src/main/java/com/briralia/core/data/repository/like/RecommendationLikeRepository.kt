/*
 * Caches per-recommendation like states in a state flow and wraps the like and unlike API calls in
 * Result values, mapping failures the same way as the follow repository. modifyRecommendationLike
 * inserts or replaces an entry keyed by recommendation id; the network methods leave the cache
 * alone, so callers update it after a result.
 */
package com.briralia.core.data.repository.like

import com.briralia.core.data.remote.api.RecommendationLikeApi
import com.briralia.core.data.remote.dto.recommendation.RecommendationLikeDto
import com.briralia.core.data.remote.dto.request.like.recommendation.AddRecommendationLikeRequestDto
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

/**
 * Carries no scope annotation, unlike the follow repository.
 */
class RecommendationLikeRepository @Inject constructor(
    private val recommendationLikeApi: RecommendationLikeApi,
) {
    val cachedLikeRecommendationIds = MutableStateFlow<List<RecommendationLike>>(emptyList())

    fun modifyRecommendationLike(recommendationId: Int, likeId: Int?) {
        cachedLikeRecommendationIds.update { current ->
            val newList = current.toMutableList()
            // Only the first entry with a matching id is updated; later duplicates stay unchanged.
            val index = newList.indexOfFirst { it.id == recommendationId }

            if (index != -1) {
                val existing = newList[index]
                // Passing null keeps the entry but clears its likeId.
                val updated = existing.copy(likeId = likeId)
                newList[index] = updated
            } else {
                newList.add(RecommendationLike(id = recommendationId, likeId = likeId))
            }

            newList
        }
    }

    suspend fun likeTastingLocationRecommendation(recommendationId: Int): Result<RecommendationLikeDto, DataError.Network> =
        try {
            val response = recommendationLikeApi.likeRecommendation(
                addRecommendationLikeRequestDto = AddRecommendationLikeRequestDto(
                    tastingLocationNoteId = recommendationId
                )
            )
            Result.Success(response.payload)
        } catch (ex: HttpException) {
            // Example: 409 yields Http(409); 500 yields Server.
            if (ex.code() in 400..499) {
                Result.Error(DataError.Network.Http(ex.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (ex: Exception) {
            // Checks for cancellation before swallowing the exception, so a cancelled coroutine
            // rethrows instead of returning Unknown.
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }

    /**
     * Removal is addressed by like id alone, which is passed through even when null.
     */
    suspend fun unlikeTastingLocationRecommendation(likeId: Int?): Result<Unit, DataError.Network> =
        try {
            recommendationLikeApi.unlikeRecommendation(likeId = likeId)
            Result.Success(Unit)
        } catch (ex: HttpException) {
            if (ex.code() in 400..499) {
                Result.Error(DataError.Network.Http(ex.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (ex: Exception) {
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
}
