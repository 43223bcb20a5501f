/*
 * Publishes the unread tasting-notes count from any resource that carries a payload, whatever its
 * state, and otherwise emits nothing.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UnreadNotificationsCount
import com.briralia.vinify.util.Resource

internal suspend fun HomeViewModel.updateTastingNotesUnread(resource: Resource<Response<UnreadNotificationsCount>>) {
    val payload = resource.data?.payload ?: return
    _tastingNotesUnreadCount.emit(payload.unreadCount)
}
