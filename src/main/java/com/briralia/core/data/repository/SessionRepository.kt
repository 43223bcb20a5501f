/*
 * Stores and reads the user session through one data source. Whole sessions are converted to
 * preference form before saving, and single fields can also be written and read one at a time.
 * Single-field getters take only the first value the source emits, while getSession keeps the flow
 * open and maps every emission back to the domain model.
 */
package com.briralia.core.data.repository

import com.briralia.core.data.local.source.session.SessionDataStoreSource
import com.briralia.core.data.mapper.mapNullable
import com.briralia.core.data.mapper.session.SessionPreferencesToSessionMapper
import com.briralia.core.data.mapper.session.SessionToSessionPreferencesMapper
import com.briralia.core.domain.model.session.Session
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SessionRepository @Inject constructor(
    private val sessionDataStoreSource: SessionDataStoreSource,
    private val sessionToSessionPreferencesMapper: SessionToSessionPreferencesMapper,
    private val sessionPreferencesToSessionMapper: SessionPreferencesToSessionMapper
) {

    suspend fun saveSession(session: Session) {
        // The domain session is converted first, so the data source only receives the preference
        // form.
        sessionDataStoreSource.saveSession(sessionToSessionPreferencesMapper.map(session))
    }

    suspend fun saveUserId(userId: Int) {
        sessionDataStoreSource.saveUserId(userId)
    }

    suspend fun saveAccessToken(accessToken: String) {
        sessionDataStoreSource.saveAccessToken(accessToken)
    }

    suspend fun saveIsExpert(isExpert: Boolean) {
        sessionDataStoreSource.saveIsExpert(isExpert)
    }

    suspend fun saveCellarId(cellarId: Int) {
        sessionDataStoreSource.saveCellarId(cellarId)
    }

    /**
     * Returns a Flow rather than a value, and each emission from the source is mapped on its own
     * while the flow is collected.
     */
    fun getSession() = sessionDataStoreSource.getSession().map { preferences ->
        sessionPreferencesToSessionMapper.mapNullable(preferences)
    }

    /**
     * first() suspends until the source emits and then stops collecting, which gives a one-time
     * snapshot instead of a stream.
     */
    suspend fun getAccessToken() = sessionDataStoreSource.getAccessToken().first()

    suspend fun getUserId() = sessionDataStoreSource.getUserId().first()

    suspend fun getIsExpert() = sessionDataStoreSource.getIsExpert().first()

    suspend fun getCellarId() = sessionDataStoreSource.getCellarId().first()

    suspend fun deleteSession() {
        sessionDataStoreSource.deleteSession()
    }
}
