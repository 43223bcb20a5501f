/*
 * Holds a user's rating, tasting and recommendation counts; any may be null.
 */
package com.briralia.core.data.remote.dto

data class UserStatsDto(
    val ratingsCount: Int?,
    val tastingsCount: Int?,
    val recommendationsCount: Int?,
)
