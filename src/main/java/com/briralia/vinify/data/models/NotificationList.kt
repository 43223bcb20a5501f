/*
 * Models a page of notifications for Gson parsing, where the JSON key "rows" fills notifications.
 * Each entry nests its type, acting user, tasting note and likers, with the wine of the week,
 * follower and note owner left nullable.
 */
package com.briralia.vinify.data.models

import com.google.gson.annotations.SerializedName

/**
 * Nothing ties count to notifications.size.
 */
data class NotificationList(
    val count: Int,
    @SerializedName("rows") val notifications: List<Notification>
) {
    data class Notification(
        val id: Int,
        val type: NotificationType,
        val createdAt: String,
        val user: User,
        val tastingNote: Vintage.VintageTastingNote,
        val likers: List<User>,
        val wineOfTheWeek: WineOfTheWeek?,
        val follower: Follower?,
        val tastingNoteOwner: User?
    ) {
        data class Follower(
            val id: Int,
            val fullName: String,
            val profileImageUrl: String,
            val isExpert: Boolean
        )

        data class NotificationType(
            val id: Int,
            val name: String
        )
    }
}
