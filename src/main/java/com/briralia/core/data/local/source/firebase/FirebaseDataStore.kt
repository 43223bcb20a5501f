package com.briralia.core.data.local.source.firebase

import kotlinx.coroutines.flow.Flow

/**
 * Token and identifier are stored under separate keys, so either can be present without the other;
 * callers must handle each being null independently.
 */
interface FirebaseDataStore {

    /**
     * Persists the Firebase token in local preferences storage.
     *
     * @param token The Firebase token to persist.
     */
    suspend fun saveFirebaseToken(token: String)

    /**
     * Persists the Firebase token identifier in local preferences storage.
     *
     * @param tokenId The token identifier to persist.
     */
    suspend fun saveFirebaseTokenId(tokenId: Int)


    /**
     * Retrieves the stored Firebase token as a [Flow].
     *
     * The flow emits null when the token has not been persisted yet.
     */
    suspend fun getFirebaseToken(): Flow<String?>

    /**
     * Retrieves the stored Firebase token identifier as a [Flow].
     *
     * The flow emits null when no token identifier has been persisted yet.
     */
    suspend fun getFirebaseTokenId(): Flow<Int?>

}
