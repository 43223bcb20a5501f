/*
 * Pairs a recommendation id with an optional like id for caching.
 */
package com.briralia.core.data.repository.like

data class RecommendationLike(
    val id: Int,
    val likeId: Int?
)
