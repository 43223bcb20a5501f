/*
 * Log-in body: the credentials plus device details, where deviceId and appVersion may be null.
 */
package com.briralia.auth.data.model.dto.request

data class AuthenticateRequestDto(
    val email: String,
    val password: String,
    val deviceId: String?,
    val deviceType: String,
    val appVersion: String?
)
