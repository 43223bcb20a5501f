/*
 * Carries a user record from the remote API in the shape Gson deserializes it, with nested follow
 * data in a UserFollowDto. Every property is nullable, so callers must handle null for any field.
 * The two timestamps are parsed by LocalDateTimeTypeAdapter instead of Gson's reflective handling.
 */
package com.briralia.core.data.remote.dto.user

import com.google.gson.annotations.JsonAdapter
import com.briralia.core.data.remote.dto.user_follow.UserFollowDto
import com.briralia.core.data.util.typeadapter.LocalDateTimeTypeAdapter
import java.time.LocalDateTime

/**
 * No property has a SerializedName annotation, so under Gson's default field naming each property
 * name is its JSON key, and renaming one changes which key is read.
 */
data class UserDto(
    val id: Int?,
    val fullName: String?,
    val email: String?,
    val bio: String?,
    val jobTitle: String?,
    val webUrl: String?,
    val instagramUsername: String?,
    val userType: String?,
    val viewCurrency: String?,
    val googleId: String?,
    val appleId: String?,
    val profileImageUrl: String?,
    val isExpert: Boolean?,
    val isNewsSubscribed: Boolean?,
    val isDeactivated: Boolean?,
    val location: String?,
    @JsonAdapter(LocalDateTimeTypeAdapter::class)
    val lastRead: LocalDateTime?,
    @JsonAdapter(LocalDateTimeTypeAdapter::class)
    val tastingNotesLastRead: LocalDateTime?,
    val numberOfNotes: Int?,
    val numberOfLikes: Int?,
    val numberOfBookmarks: Int?,
    val follow: UserFollowDto?,
    val lastWeek: Int?,
    val lastYear: Int?,
    val allTime: Int?,
    val averagePoints: Int?,
)
