/*
 * Carries a single required tasting location id.
 */
package com.briralia.core.data.remote.dto.request.follow.tasting_location

data class AddTastingLocationFollowRequestDto(
    val tastingLocationId: Int
)
