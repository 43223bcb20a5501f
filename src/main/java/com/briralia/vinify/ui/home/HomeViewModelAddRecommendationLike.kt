/*
 * Sends a like for a recommendation in the view model's scope and passes each emitted result to
 * onRecommendationLikeResult.
 */
package com.briralia.vinify.ui.home

import androidx.lifecycle.viewModelScope
import com.briralia.vinify.data.models.requests.RecommendationLikeRequest

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun HomeViewModel.addRecommendationLike(recommendationId: Int, token: String) {
    viewModelScope.launch {
        // The token gets a Bearer prefix, and collectLatest cancels a result still being handled
        // when the next one arrives.
        recommendationRepository.addRecommendationLike(
            RecommendationLikeRequest(recommendationId),
            "Bearer $token"
        ).collectLatest { result ->
            onRecommendationLikeResult(result, recommendationId)
        }
    }
}
