package com.briralia.core.data.local

import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Reads the stored login once per call, in the forms the older repositories take: the token as an
 * Authorization header value and the user id as a plain Int (0 when logged out).
 */
class LoginPreferencesSource @Inject constructor(private val preferencesManager: PreferencesManager) {

    suspend fun getAccessToken(): String =
        "Bearer ${preferencesManager.loginPreferencesFlow.first().accessToken}"

    suspend fun getUserId(): Int = preferencesManager.loginPreferencesFlow.first().userId ?: 0
}
