/*
 * Holds a user's rating, tasting and rec counts, and each of them may be null.
 */
package com.briralia.core.domain.user

data class UserStats(
    val ratingCount: Int?,
    val tastingCount: Int?,
    val recCount: Int?
)
