/*
 * Removes a recommendation like by calling the repository with the session token as a bearer
 * header. Each resulting resource is handed to a fresh RemoveRecommendationLikeCollector for the
 * same recommendation.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Recommendation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class RemoveRecommendationLikeAction(
    private val recommendationLike: Recommendation.TastingLocationNoteLike?,
    private val viewModel: UserProfileViewModel,
    private val recommendationId: Int
){

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // With no like, no request is made and the call returns at once.
        recommendationLike?.let {
            // collectLatest cancels the handling of an earlier emission when a newer one arrives.
            viewModel.recommendationRepository.removeRecommendationLike(
                recommendationLikeId = it.id,
                authorization = "Bearer ${viewModel.mySessionToken}"
            ).collectLatest { resource ->
                RemoveRecommendationLikeCollector(viewModel, recommendationId)(resource)
            }
        }
    }

}
