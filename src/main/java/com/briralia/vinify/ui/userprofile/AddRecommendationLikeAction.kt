/*
 * Sends a like for one recommendation through the view model's repository, authorised with the
 * session token as a bearer header.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.requests.RecommendationLikeRequest
import kotlinx.coroutines.flow.collectLatest

internal class AddRecommendationLikeAction(
    private val viewModel: UserProfileViewModel,
    private val recommendationId: Int
) {
    suspend operator fun invoke() {
        val likeRequest = RecommendationLikeRequest(recommendationId)
        viewModel.recommendationRepository.addRecommendationLike(
            likeRequest,
            "Bearer ${viewModel.mySessionToken}"
        ).collectLatest { RecommendationLikeResultHandler(viewModel, recommendationId)(it) }
    }
}
