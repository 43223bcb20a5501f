/*
 * Carries one nullable integer id; @JvmInline lets Kotlin pass it unwrapped where possible.
 */
package com.briralia.core.data.remote.dto.tasting_location_follow

@JvmInline
value class TastingLocationFollowDto(
    val id: Int?
)
