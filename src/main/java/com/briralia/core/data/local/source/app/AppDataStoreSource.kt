/*
 * Implements AppDataStore on the Context's Preferences DataStore: each save runs one suspending
 * edit transaction on a single key, and getAppPreferences maps every emitted Preferences snapshot
 * into an AppPreferences.
 */
package com.briralia.core.data.local.source.app

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.briralia.core.data.local.preferences.app.AppPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppDataStoreSource @Inject constructor(
    @ApplicationContext private val context: Context
) : AppDataStore {

    override suspend fun saveDeviceId(deviceId: String) {
        context.appDataStore.edit { preferences ->
            preferences[AppPreferencesKey.DEVICE_ID] = deviceId
        }
    }

    /**
     * Stored as LocalDateTime.toString text, so readers must parse it back, for example with
     * LocalDateTime.parse.
     */
    override suspend fun saveLastAppUpdateReminderTimestamp(timestamp: LocalDateTime) {
        context.appDataStore.edit { preferences ->
            preferences[AppPreferencesKey.LAST_APP_UPDATE_REMINDER_TIMESTAMP] = timestamp.toString()
        }
    }

    /**
     * Cold flow: absent keys map to null, and a fresh snapshot follows each committed edit.
     */
    override fun getAppPreferences(): Flow<AppPreferences> = context.appDataStore.data.map { preferences ->
        AppPreferences(
            deviceId = preferences[AppPreferencesKey.DEVICE_ID],
            lastAppUpdateReminderTimestamp = preferences[AppPreferencesKey.LAST_APP_UPDATE_REMINDER_TIMESTAMP],
        )
    }
}
