/*
 * Contract for saving app-level values and observing them together as one stream of AppPreferences
 * snapshots.
 */
package com.briralia.core.data.local.source.app

import com.briralia.core.data.local.preferences.app.AppPreferences
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

interface AppDataStore {

    suspend fun saveDeviceId(deviceId: String)

    suspend fun saveLastAppUpdateReminderTimestamp(timestamp: LocalDateTime)

    fun getAppPreferences(): Flow<AppPreferences>
}
