/*
 * Toggles a recommendation's like in a coroutine on the given scope. Without an access token it
 * only sends an auth navigation event. Unliking records null through modifyRecommendationLike
 * before the unlike request, while liking records the new like id only after the request succeeds.
 */
package com.briralia.core.presentation.util.viewmodel.like.recommendation

import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.data.repository.like.RecommendationLikeRepository
import com.briralia.core.domain.Result
import com.briralia.core.presentation.util.auth_navigation.AuthNavigator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RecommendationLikeSliceImpl @Inject constructor(
    private val recommendationLikeRepository: RecommendationLikeRepository,
    private val viewModelScoped: CoroutineScope,
    val sessionRepository: SessionRepository,
) : RecommendationLikeSlice {

    override fun onRecommendationLikeClick(recommendationId: Int, likeId: Int?, isLiked: Boolean) {
        viewModelScoped.launch {
            // A null token ends the coroutine here, so no repository call is made.
            sessionRepository.getAccessToken() ?: run {
                AuthNavigator.sendEvent()
                return@launch
            }
            if (isLiked) {
                // The record is cleared before the unlike request, and likeId may still be null
                // when passed on.
                recommendationLikeRepository.modifyRecommendationLike(recommendationId, null)
                recommendationLikeRepository.unlikeTastingLocationRecommendation(likeId)
            } else {
                // On Error nothing is recorded.
                when (val result =recommendationLikeRepository.likeTastingLocationRecommendation(recommendationId)) {
                    is Result.Error -> {}
                    is Result.Success -> recommendationLikeRepository.modifyRecommendationLike(recommendationId, result.data.id)
                }
            }
        }
    }
}
