/*
 * Provides a Context-scoped Preferences DataStore for session data and a helper that builds
 * SessionPreferences from separately stored nullable values. The helper returns null only when
 * every value is absent.
 */
@file:JvmName("SessionDataStoreSourceKt")

package com.briralia.core.data.local.source.session

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

import com.briralia.core.data.local.preferences.session.SessionPreferences

/**
 * The preferencesDataStore delegate keeps one DataStore instance per process for the file named
 * session.
 */
val Context.sessionDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "session"
)

/**
 * Example: when only accountId 7 is present, the result has empty tokens, userId 7, isExpert false
 * and userType null.
 */
fun createSessionPreferencesOrNull(
    accessToken: String?,
    refreshToken: String?,
    accountId: Int?,
    isAccountExpert: Boolean?,
    userType: String?
) = if (accessToken == null && refreshToken == null && accountId == null && isAccountExpert == null && userType == null) {
    null
} else {
    SessionPreferences(
        accessToken = accessToken.orEmpty(),
        refreshToken = refreshToken.orEmpty(),
        userId = accountId ?: -1,
        isExpert = isAccountExpert ?: false,
        userType = userType
    )
}
