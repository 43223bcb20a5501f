/*
 * Handles the result of deleting a recommendation. On success, it drops the recommendation from
 * the view model's list and sends an event so the home feed removes it as well. On error, it sends
 * a message event, using a fixed fallback when the message is null.
 */
package com.briralia.vinify.ui.locationprofile

import com.briralia.vinify.util.Resource
import retrofit2.Response

internal class DeleteRecommendationResultHandler(
    private val viewModel: LocationProfileTastingNotesViewModel,
    private val recommendationId: Int
) {
    suspend operator fun invoke(value: Resource<Response<Unit>>) {
        when (value) {
            is Resource.Error -> {
                val message = value.message
                viewModel.locationProfileEventsChannel.send(
                    LocationProfileTastingNotesViewModel.LocationProfileTastingNotesEvents.ShowErrorMessage(
                        (message ?: "Error deleting recommendation")
                    )
                )
            }
            is Resource.Loading -> {}
            is Resource.Success -> {
                // The view model's own list changes first, and then the event carries the same id
                // to the home feed.
                viewModel.removeRecommendationFromList(recommendationId)
                viewModel.locationProfileEventsChannel.send(
                    LocationProfileTastingNotesViewModel.LocationProfileTastingNotesEvents.RemoveRecommendationFromHomeFeed(
                        recommendationId
                    )
                )
            }
        }
    }
}
