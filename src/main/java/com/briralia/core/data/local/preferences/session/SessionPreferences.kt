/*
 * Holds session tokens and user details, with every field nullable.
 */
package com.briralia.core.data.local.preferences.session

data class SessionPreferences(
    val accessToken: String?,
    val refreshToken: String?,
    val userId: Int?,
    val isExpert: Boolean?,
    val userType: String?
)
