/*
 * Handles the result of removing a recommendation like. Success clears the like on that
 * recommendation in the view model, and an error sends a dialog event.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.util.Resource

import retrofit2.Response

class RemoveRecommendationLikeHandler(
    private val viewModel: HomeViewModel,
    private val recommendationId: Int
) : suspend (Resource<Response<Unit>>) -> Unit {
    /**
     * The two checks are separate rather than a when, so a Loading resource passes through both
     * without effect.
     */
    override suspend fun invoke(resource: Resource<Response<Unit>>) {
        if (resource is Resource.Success) {
            viewModel.updateRecommendationLike(recommendationId, null)
        }
        if (resource is Resource.Error) {
            viewModel.homeEvents.send(
                HomeViewModel.HomeEvent.ShowErrorMessageDialog(
                    resource.message ?: "Unknown error appeared"
                )
            )
        }
    }
}
