/*
 * Carries a required user id; push notification stays true unless the caller passes false.
 */
package com.briralia.core.data.remote.dto.request.follow.user

data class AddUserFollowRequestDto(
    val userId: Int,
    val isPushNotificationActive: Boolean = true
)
