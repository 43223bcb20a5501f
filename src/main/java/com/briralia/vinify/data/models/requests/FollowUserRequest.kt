/*
 * Request to follow a user, with push notifications on unless disabled.
 */
package com.briralia.vinify.data.models.requests

data class FollowUserRequest(
    val userId: Int,
    val isPushNotificationActive: Boolean = true
)
