/*
 * Reads the unread notification count for one user with an authenticated GET. The user id fills
 * the path, so it must be non-null when the call is made.
 */
package com.briralia.core.data.remote.api

import com.briralia.core.data.remote.dto.notifications.UnreadNotificationsCountDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.annotations.RequiresAuth

import retrofit2.http.GET
import retrofit2.http.Path

interface NotificationsApi {

    @RequiresAuth
    @GET("users/{userId}/notifications/unread-count")
    suspend fun getNumberOfUnreadNotifications(
        @Path("userId") userId: Int?
    ): ApiResponse<UnreadNotificationsCountDto>
}
