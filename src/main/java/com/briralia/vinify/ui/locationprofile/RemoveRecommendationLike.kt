/*
 * Removes a like from a recommendation through the repository and mirrors the outcome in the view
 * model, clearing the stored like on success or sending an error event.
 */
package com.briralia.vinify.ui.locationprofile

import com.briralia.vinify.data.models.Recommendation
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LocationProfileTastingNotesViewModel.removeRecommendationLike(
    token: String,
    recommendationLike: Recommendation.TastingLocationNoteLike,
    recommendationId: Int
) {
    // Callers pass the bare token; the Bearer prefix is added here.
    recommendationRepository.removeRecommendationLike(
        recommendationLike.id,
        "Bearer $token"
    ).collectLatest {
        if (it is Resource.Success) updateRecommendationLike(recommendationId, null)
        if (it is Resource.Error) {
            locationProfileEventsChannel.send(
                LocationProfileTastingNotesViewModel.LocationProfileTastingNotesEvents.ShowErrorMessage(
                    it.message ?: "Unknown error appeared"
                )
            )
        }
    }
}
