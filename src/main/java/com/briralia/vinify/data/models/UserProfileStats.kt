/*
 * Holds five integer counts for a user's profile, with no behavior.
 */
package com.briralia.vinify.data.models

data class UserProfileStats(
        val ratingsCount:Int,
        val tastingsCount:Int,
        val recommendationsCount: Int,
        val followersCount: Int,
        val followingCount: Int
)
