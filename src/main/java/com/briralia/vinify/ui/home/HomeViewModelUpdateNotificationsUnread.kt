/*
 * Turns an unread-notifications response into a flag that shows whether new notifications exist.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UnreadNotificationsCount
import com.briralia.vinify.util.Resource

internal suspend fun HomeViewModel.updateNotificationsUnread(resource: Resource<Response<UnreadNotificationsCount>>) {
    when (resource) {
        is Resource.Error -> {
        }

        is Resource.Loading -> {
        }

        is Resource.Success -> {
            // A count of 3 emits true and a count of 0 emits false. Loading, error or a missing
            // payload emit nothing.
            resource.data?.payload?.let { count ->
                _hasNewNotifications.emit(count.unreadCount > 0)
            }
        }
    }
}
