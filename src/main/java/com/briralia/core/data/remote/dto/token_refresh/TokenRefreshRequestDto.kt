/*
 * Carries the same device fields plus userId and refreshToken; every property except deviceType
 * accepts null.
 */
package com.briralia.core.data.remote.dto.token_refresh

data class TokenRefreshRequestDto(
    val deviceId: String?,
    val appVersion: String?,
    val deviceType: String,
    val userId: Int?,
    val refreshToken: String?,
)
