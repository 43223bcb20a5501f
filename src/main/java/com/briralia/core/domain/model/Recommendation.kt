/*
 * Carries one user's published note about a tasting location, with an optional image, nullable
 * follow and like ids, and a plain like count.
 */
package com.briralia.core.domain.model

import com.briralia.core.domain.model.tasting_location.TastingLocation
import com.briralia.core.domain.model.user.User
import java.time.LocalDateTime

data class Recommendation(
    val id: Int,
    val user: User,
    val userFollowId: Int?,
    val tastingLocation: TastingLocation,
    val imageUrl: String?,
    val note: String,
    val publishDate: LocalDateTime,
    val recommendationLikeId: Int?,
    val noOfLikes: Int
)
