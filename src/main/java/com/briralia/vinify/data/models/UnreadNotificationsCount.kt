/*
 * The unread notification count, as returned by the unread-count call.
 */
package com.briralia.vinify.data.models

data class UnreadNotificationsCount(val unreadCount: Int)
