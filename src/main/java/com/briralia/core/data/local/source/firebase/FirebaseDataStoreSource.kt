/*
 * Implements FirebaseDataStore on the "firebase" Preferences DataStore of the application Context.
 * Each save runs a transactional edit that sets a single key, and each getter maps the store's
 * data stream to that key. Token and token id share one file but use separate keys, so either may
 * be saved or read without the other.
 */
package com.briralia.core.data.local.source.firebase

import android.content.Context
import androidx.datastore.preferences.core.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class FirebaseDataStoreSource @Inject constructor(
    @param:ApplicationContext private val context: Context
) : FirebaseDataStore {

    /**
     * edit suspends until the write is committed, and a later save overwrites the earlier token.
     */
    override suspend fun saveFirebaseToken(token: String) {
        context.firebaseDataStore.edit { preferences ->
            preferences[FirebasePreferencesKey.TOKEN] = token
        }
    }

    override suspend fun saveFirebaseTokenId(tokenId: Int) {
        context.firebaseDataStore.edit { preferences ->
            preferences[FirebasePreferencesKey.TOKEN_ID] = tokenId
        }
    }

    /**
     * The Flow emits null until a token is saved and emits again on every store change, including
     * token id writes.
     */
    override suspend fun getFirebaseToken(): Flow<String?> =
        context.firebaseDataStore.data.map { preferences ->
            preferences[FirebasePreferencesKey.TOKEN]
        }

    override suspend fun getFirebaseTokenId(): Flow<Int?> =
        context.firebaseDataStore.data.map { preferences ->
            preferences[FirebasePreferencesKey.TOKEN_ID]
        }
}
