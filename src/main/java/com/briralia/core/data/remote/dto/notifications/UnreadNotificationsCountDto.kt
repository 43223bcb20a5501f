/*
 * Wraps one nullable unread-notification count, so readers must handle null.
 */
package com.briralia.core.data.remote.dto.notifications

data class UnreadNotificationsCountDto(
    val unreadCount: Int?
)
