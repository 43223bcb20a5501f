/*
 * Carries one required id, named as a tasting location note id.
 */
package com.briralia.core.data.remote.dto.request.like.recommendation

data class AddRecommendationLikeRequestDto(
    val tastingLocationNoteId: Int,
)
