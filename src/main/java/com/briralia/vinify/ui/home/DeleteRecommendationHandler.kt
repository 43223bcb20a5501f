package com.briralia.vinify.ui.home

import com.briralia.vinify.ui.home.HomeViewModel.HomeEvent
import com.briralia.vinify.util.Resource

import retrofit2.Response

/**
 * Handles the response from deleting a wine recommendation.
 * Updates the recommendations list state if successful or triggers an error dialog.
 *
 * @param resource A wrapped Response from attempting to delete the wine recommendation.
 * @param recommendationId The ID of the recommendation being deleted.
 *
 *
 * @functionality
 * - Handles various resource states
 * - Updates UI state based on response
 */
internal suspend fun HomeViewModel.handleDeleteRecommendation(
    resource: Resource<Response<Unit>>,
    recommendationId: Int,
) {
    // The item leaves the local list only on Success, so a failed delete keeps it on screen.
    when (resource) {
        is Resource.Error -> homeEvents.send(
            HomeEvent.ShowErrorMessageDialog(
                errorMessage = resource.message ?: "Error deleting recommendation"
            )
        )
        is Resource.Loading -> {}
        is Resource.Success -> removeRecommendationFromList(recommendationId = recommendationId)
    }
}
