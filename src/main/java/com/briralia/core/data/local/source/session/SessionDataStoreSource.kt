/*
 * Stores and reads the login session in a Preferences DataStore reached through the application
 * context. Each write runs in its own edit transaction. Each read maps the store's data Flow, so
 * collectors get a new value whenever any key changes. saveSession writes the main session keys at
 * once, while the single-value savers and getters each touch one key.
 */
package com.briralia.core.data.local.source.session

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.briralia.core.data.local.preferences.session.SessionPreferences
import com.briralia.core.domain.user.UserType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SessionDataStoreSource @Inject constructor(
    @ApplicationContext private val context: Context
) : SessionDataStore {

    /**
     * Null fields are replaced by defaults: empty tokens, user id -1, expert false and the
     * private-user type value. After this call those keys are set, though possibly to
     * placeholders. The cellar id is left as it was.
     */
    override suspend fun saveSession(session: SessionPreferences) {
        context.sessionDataStore
            .edit { prefs ->
                prefs[SessionPreferencesKey.ACCESS_TOKEN] = session.accessToken ?: ""
                prefs[SessionPreferencesKey.REFRESH_TOKEN] = session.refreshToken ?: ""
                prefs[SessionPreferencesKey.USER_ID] = session.userId ?: -1
                prefs[SessionPreferencesKey.IS_EXPERT] = session.isExpert ?: false
                prefs[SessionPreferencesKey.USER_TYPE] =
                    session.userType ?: UserType.PRIVATE_USER.value
            }
    }

    override suspend fun saveAccessToken(accessToken: String) {
        context.sessionDataStore
            .edit { prefs ->
                prefs[SessionPreferencesKey.ACCESS_TOKEN] = accessToken
            }
    }

    override suspend fun saveUserId(userId: Int) {
        context.sessionDataStore
            .edit { prefs ->
                prefs[SessionPreferencesKey.USER_ID] = userId
            }
    }

    override suspend fun saveIsExpert(isExpert: Boolean) {
        context.sessionDataStore
            .edit { prefs ->
                prefs[SessionPreferencesKey.IS_EXPERT] = isExpert
            }
    }

    override suspend fun saveCellarId(cellarId: Int) {
        context.sessionDataStore
            .edit { prefs ->
                prefs[SessionPreferencesKey.CELLAR_ID] = cellarId
            }
    }

    /**
     * Each key's raw value is passed through, with null for a key that was never written or has
     * been cleared. Whether the result is null is decided by createSessionPreferencesOrNull.
     */
    override fun getSession() = context.sessionDataStore.data
        .map { prefs ->
            createSessionPreferencesOrNull(
                accessToken = prefs[SessionPreferencesKey.ACCESS_TOKEN],
                refreshToken = prefs[SessionPreferencesKey.REFRESH_TOKEN],
                accountId = prefs[SessionPreferencesKey.USER_ID],
                isAccountExpert = prefs[SessionPreferencesKey.IS_EXPERT],
                userType = prefs[SessionPreferencesKey.USER_TYPE]
            )
        }

    /**
     * Clearing removes every key, the cellar id included. Afterwards the access token, user id and
     * cellar id Flows emit null.
     */
    override suspend fun deleteSession() {
        context.sessionDataStore
            .edit { prefs ->
                prefs.clear()
            }
    }


    override fun getAccessToken(): Flow<String?> = context.sessionDataStore.data
        .map { prefs -> prefs[SessionPreferencesKey.ACCESS_TOKEN] }

    override fun getUserId(): Flow<Int?> = context.sessionDataStore.data
        .map { prefs -> prefs[SessionPreferencesKey.USER_ID] }

    override fun getCellarId(): Flow<Int?> = context.sessionDataStore.data
        .map { prefs -> prefs[SessionPreferencesKey.CELLAR_ID] }

    /**
     * Unlike the other getters, a missing key is reported as false rather than null.
     */
    override fun getIsExpert() = context.sessionDataStore.data
        .map { prefs -> prefs[SessionPreferencesKey.IS_EXPERT] ?: false }
}
