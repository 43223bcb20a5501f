/*
 * Keys for the Firebase token and its numeric identifier in the "firebase" DataStore.
 */
package com.briralia.core.data.local.source.firebase

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

internal object FirebasePreferencesKey {

    val TOKEN = stringPreferencesKey("token")
    val TOKEN_ID = intPreferencesKey("token_id")
}
