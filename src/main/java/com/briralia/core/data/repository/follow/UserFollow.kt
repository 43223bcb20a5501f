/*
 * Pairs an id with a nullable follow id, shaped like TastingLocationFollow.
 */
package com.briralia.core.data.repository.follow

data class UserFollow(
    val id: Int,
    val followId: Int?,
)
