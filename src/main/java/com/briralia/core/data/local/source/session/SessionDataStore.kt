/*
 * Defines the session store contract. Each stored value is read as a Flow of nullable values and
 * written by a suspend call, and deleteSession removes the stored session.
 */
package com.briralia.core.data.local.source.session

import com.briralia.core.data.local.preferences.session.SessionPreferences

import kotlinx.coroutines.flow.Flow

interface SessionDataStore {

    fun getSession(): Flow<SessionPreferences?>

    fun getAccessToken(): Flow<String?>

    fun getUserId(): Flow<Int?>

    fun getCellarId(): Flow<Int?>

    fun getIsExpert(): Flow<Boolean?>

    suspend fun saveSession(session: SessionPreferences)

    suspend fun saveAccessToken(accessToken: String)

    suspend fun saveUserId(userId: Int)

    suspend fun saveCellarId(cellarId: Int)

    suspend fun saveIsExpert(isExpert: Boolean)

    suspend fun deleteSession()
}
