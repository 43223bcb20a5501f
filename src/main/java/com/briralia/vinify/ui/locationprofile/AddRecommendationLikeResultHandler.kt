/*
 * Applies the result of a like request. A success that carries a payload records a like, built
 * from the payload's id only, against the recommendation in the view model. An error is sent as a
 * message event.
 */
package com.briralia.vinify.ui.locationprofile

import com.briralia.vinify.data.models.Recommendation
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

internal class AddRecommendationLikeResultHandler(
    private val viewModel: LocationProfileTastingNotesViewModel,
    private val recommendationId: Int
) {
    suspend operator fun invoke(resource: Resource<Response<Recommendation.TastingLocationNoteLike>>) {
        if (resource is Resource.Success) {
            // A success with null data or a null payload changes nothing.
            resource.data?.payload?.let {
                viewModel.updateRecommendationLike(recommendationId, Recommendation.TastingLocationNoteLike(it.id))
            }
        }
        // Loading fails both checks, so it is ignored.
        if (resource is Resource.Error) {
            val message = resource.message
            viewModel.locationProfileEventsChannel.send(
                LocationProfileTastingNotesViewModel.LocationProfileTastingNotesEvents.ShowErrorMessage(
                    message ?: "Unknown error appeared"
                )
            )
        }
    }
}
