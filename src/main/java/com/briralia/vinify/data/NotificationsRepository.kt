/*
 * Wraps each NotificationApi call in safeApiCall and returns the resulting Flow of Resource. Every
 * method passes the user id and access token straight through to the API. The repository keeps no
 * state of its own, so its calls can be made in any order.
 */
package com.briralia.vinify.data

import com.briralia.vinify.api.NotificationApi
import com.briralia.vinify.data.models.NotificationList
import com.briralia.vinify.data.models.NotificationSettings
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UnreadNotificationsCount
import com.briralia.vinify.data.models.requests.UpdateNotificationSettingsRequest
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The user's notifications and push settings; each call emits Loading, then one Success or Error.
 */
class NotificationsRepository @Inject constructor(
    private val notificationApi: NotificationApi
) {
    /**
     * userId and accessToken go to the API as given; neither is checked or changed here.
     */
    fun getNotifications(userId: Int, accessToken: String): Flow<Resource<Response<NotificationList>>> =
        safeApiCall { notificationApi.getNotifications(userId, accessToken) }

    fun getUnreadNotificationsCount(userId: Int, accessToken: String): Flow<Resource<Response<UnreadNotificationsCount>>> =
        safeApiCall { notificationApi.getUnreadNotificationsCount(userId, accessToken) }

    fun getNotificationSettings(userId: Int, accessToken: String): Flow<Resource<Response<NotificationSettings>>> =
        safeApiCall { notificationApi.getNotificationSettings(userId, accessToken) }

    /**
     * notificationSettingsRequest is sent as is, and the Success value carries the
     * NotificationSettings the server returns.
     */
    fun updatePushNotificationSettings(
        userId: Int,
        accessToken: String,
        notificationSettingsRequest: UpdateNotificationSettingsRequest
    ): Flow<Resource<Response<NotificationSettings>>> =
        safeApiCall { notificationApi.updatePushNotifications(userId, accessToken, notificationSettingsRequest) }
}
