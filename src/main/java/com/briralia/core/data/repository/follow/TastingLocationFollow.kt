/*
 * Cached entry pairing a tasting location id with its nullable follow id.
 */
package com.briralia.core.data.repository.follow

data class TastingLocationFollow(
    val id: Int,
    val followId: Int?,
)
