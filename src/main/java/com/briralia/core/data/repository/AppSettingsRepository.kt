/*
 * Exposes the stored app settings as a stream and saves the device id and the reminder timestamp.
 * Storage is handled by AppDataStoreSource and conversion by AppPreferencesToAppSettingsMapper,
 * and all injectors share one instance.
 */
package com.briralia.core.data.repository

import com.briralia.core.data.local.source.app.AppDataStoreSource
import com.briralia.core.data.mapper.app_settings.AppPreferencesToAppSettingsMapper
import com.briralia.core.domain.model.app_settings.AppSettings
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class AppSettingsRepository @Inject constructor(
    private val appDataStoreSource: AppDataStoreSource,
    private val appPreferencesToAppSettingsMapper: AppPreferencesToAppSettingsMapper
) {
    suspend fun saveDeviceId(deviceId: String) {
        appDataStoreSource.saveDeviceId(deviceId)
    }

    suspend fun saveLastAppReminderTimestamp(timestamp: LocalDateTime) {
        appDataStoreSource.saveLastAppUpdateReminderTimestamp(timestamp)
    }

    /**
     * Each emission from the preferences stream is mapped, so every preferences change produces
     * one newly built AppSettings for collectors.
     */
    fun getAppSettings(): Flow<AppSettings> {
        return appDataStoreSource
            .getAppPreferences()
            .map {
                appPreferencesToAppSettingsMapper.map(it)
            }
    }
}
