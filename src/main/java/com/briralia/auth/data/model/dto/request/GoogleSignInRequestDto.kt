/*
 * Google sign-in body: an ID token plus device details, where deviceId and appVersion may be null.
 */
package com.briralia.auth.data.model.dto.request

data class GoogleSignInRequestDto(
    val idToken: String,
    val deviceId: String?,
    val deviceType: String,
    val appVersion: String?
)
