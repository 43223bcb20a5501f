/*
 * Handles the result of unfollowing a tasting location. Success clears the follow for that
 * location id in the view model, an error sends a dialog event with the message or a fallback, and
 * loading does nothing.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.util.Resource

import retrofit2.Response

class UnfollowTastingLocationHandler(
    private val viewModel: HomeViewModel,
    private val tastingLocationId: Int
) : suspend (Resource<Response<Unit>>) -> Unit {
    override suspend fun invoke(resource: Resource<Response<Unit>>) {
        when (resource) {
            is Resource.Success -> {
                viewModel.updateTastingLocationFollows(tastingLocationId, null)
            }
            is Resource.Error -> {
                viewModel.homeEvents.send(
                    HomeViewModel.HomeEvent.ShowErrorMessageDialog(
                        resource.message ?: "Unknown error appeared."
                    )
                )
            }
            is Resource.Loading -> {

            }
        }
    }
}
