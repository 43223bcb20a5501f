/*
 * Sends a like for one recommendation through the view model's repository with the token as a
 * Bearer credential. Each emitted result goes to a fresh AddRecommendationLikeResultHandler for
 * the same recommendation.
 */
package com.briralia.vinify.ui.locationprofile

import com.briralia.vinify.data.models.requests.RecommendationLikeRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddRecommendationLikeAction(
    private val recommendationId: Int,
    private val token: String,
    private val viewModel: LocationProfileTastingNotesViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.recommendationRepository.addRecommendationLike(
            RecommendationLikeRequest(recommendationId),
            "Bearer $token"
        ).collectLatest {
            // With collectLatest, a newer emission cancels this handler if it has not finished
            // yet.
            AddRecommendationLikeResultHandler(viewModel, recommendationId).invoke(it)
        }
    }
}
