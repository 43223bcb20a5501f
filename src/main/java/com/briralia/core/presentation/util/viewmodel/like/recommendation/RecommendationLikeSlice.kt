/*
 * Contract for toggling a like on a recommendation by id.
 */
package com.briralia.core.presentation.util.viewmodel.like.recommendation

interface RecommendationLikeSlice {
    fun onRecommendationLikeClick(recommendationId: Int, likeId: Int?, isLiked: Boolean)
}
