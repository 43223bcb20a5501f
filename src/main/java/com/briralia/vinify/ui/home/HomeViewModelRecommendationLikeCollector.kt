/*
 * Turns the result of a recommendation like request into a like update or an error dialog event.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.Recommendation
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

suspend fun HomeViewModel.onRecommendationLikeResult(
    resource: Resource<Response<Recommendation.TastingLocationNoteLike>>,
    recommendationId: Int
) {
    when (resource) {
        is Resource.Success -> resource.data?.payload?.let {
            updateRecommendationLike(
                recommendationId,
                Recommendation.TastingLocationNoteLike(id = it.id)
            )
        }
        is Resource.Loading -> {}
        is Resource.Error ->
            homeEvents.send(HomeViewModel.HomeEvent.ShowErrorMessageDialog(errorMessage = resource.message ?: "Unknown error appeared"))
    }
}
