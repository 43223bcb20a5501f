/*
 * Navigation events for the delete dialog; Dismiss is the only one.
 */
package com.briralia.recommendation.presentation.delete_recommendation

sealed interface DeleteRecommendationNavigationEvent {
   data object Dismiss : DeleteRecommendationNavigationEvent
}
