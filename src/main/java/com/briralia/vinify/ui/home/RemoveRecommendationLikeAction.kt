/*
 * Asks the repository to remove a recommendation like, identified by the like's own id, and passes
 * each emitted resource to a handler bound to the recommendation id.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.Recommendation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class RemoveRecommendationLikeAction(
    private val token: String,
    private val viewModel: HomeViewModel,
    private val recommendationLike: Recommendation.TastingLocationNoteLike,
    private val recommendationId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a handler call that is still running when a newer resource
        // arrives.
        viewModel.recommendationRepository.removeRecommendationLike(
            recommendationLike.id,
            "Bearer $token"
        ).collectLatest(
            RemoveRecommendationLikeHandler(viewModel, recommendationId)
        )
    }
}
