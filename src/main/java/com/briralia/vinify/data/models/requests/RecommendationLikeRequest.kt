/*
 * Request body identifying the tasting location note to like.
 */
package com.briralia.vinify.data.models.requests

data class RecommendationLikeRequest(
    val tastingLocationNoteId: Int
)
