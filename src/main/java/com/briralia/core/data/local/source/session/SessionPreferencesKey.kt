/*
 * Holds the typed DataStore keys for session values. The string names are what gets persisted, so
 * renaming one leaves values already stored under the old name unreadable.
 */
package com.briralia.core.data.local.source.session

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

internal object SessionPreferencesKey {

    val ACCESS_TOKEN = stringPreferencesKey("access_token")
    val REFRESH_TOKEN = stringPreferencesKey("refresh_token")
    val USER_ID = intPreferencesKey("user_id")
    val CELLAR_ID = intPreferencesKey("cellar_id")
    val IS_EXPERT = booleanPreferencesKey("is_expert")
    val USER_TYPE = stringPreferencesKey("user_type")
}
