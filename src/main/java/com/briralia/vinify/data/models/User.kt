/*
 * Holds one user's profile and counters. Only follow can be reassigned. User and the nested Follow
 * both implement Serializable, so the whole object graph can be serialized.
 */
package com.briralia.vinify.data.models

import java.io.Serializable

data class User(
    val id: Int,
    val fullName: String,
    val bio: String?,
    val email: String?,
    val jobTitle: String?,
    val googleId: String?,
    val appleId: String?,
    val profileImageUrl: String,
    val isExpert: Boolean,
    val isNewsSubscribed: Boolean,
    val isDeactivated: Boolean,
    val location: String?,
    val numberOfNotes: Int,
    val favoriteStores: List<Store>?,
    val lastRead: String?,
    val numberOfFollowers: Int = 0,
    val numberOfFollowings: Int = 0,
    var follow: Follow?,
    val allTime: Int?,
    val lastYear: Int?,
    val averagePoints: Double?
) : Serializable {
    /**
     * Carries only an id. A null User.follow means no such record is attached.
     */
    data class Follow(val id: Int) : Serializable
}
