/*
 * Reads a user's notifications, unread count and push settings, and replaces those settings. Every
 * call carries the user id in the path and the Authorization header.
 */
package com.briralia.vinify.api

import com.briralia.vinify.data.models.NotificationList
import com.briralia.vinify.data.models.NotificationSettings
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UnreadNotificationsCount
import com.briralia.vinify.data.models.requests.UpdateNotificationSettingsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface NotificationApi {
    /**
     * Kotlin supplies 3.0 for acceptVersion when the caller omits it. HTTP header names are
     * case-insensitive, so this lowercase name is the same header as Accept-Version.
     */
    @GET("users/{id}/notifications/read")
    suspend fun getNotifications(
        @Path("id") userId: Int,
        @Header("Authorization") token: String,
        @Header("accept-version") acceptVersion: String = "3.0"
    ): Response<NotificationList>

    @GET("users/{userId}/push-notification-settings")
    suspend fun getNotificationSettings(
        @Path("userId") userId: Int,
        @Header("Authorization") token: String
    ): Response<NotificationSettings>

    /**
     * PUT sends the whole settings body and returns the resulting settings.
     */
    @PUT("users/{userId}/push-notification-settings")
    suspend fun updatePushNotifications(
        @Path("userId") userId: Int,
        @Header("Authorization") token: String,
        @Body updateNotificationSettingsRequest: UpdateNotificationSettingsRequest,
    ): Response<NotificationSettings>

    @GET("users/{id}/notifications/unread-count")
    suspend fun getUnreadNotificationsCount(
        @Path("id") userId: Int,
        @Header("Authorization") token: String,
    ): Response<UnreadNotificationsCount>
}
