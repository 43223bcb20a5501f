/*
 * Converts stored app preferences into the AppSettings domain model by copying the device id and
 * parsing the reminder timestamp text.
 */
package com.briralia.core.data.mapper.app_settings

import com.briralia.core.data.local.preferences.app.AppPreferences
import com.briralia.core.data.mapper.Mapper
import com.briralia.core.domain.model.app_settings.AppSettings

import java.time.LocalDateTime

import javax.inject.Inject

class AppPreferencesToAppSettingsMapper @Inject constructor() : Mapper<AppPreferences, AppSettings> {

    override fun map(input: AppPreferences): AppSettings = AppSettings(
        deviceId = input.deviceId,
        lastAppUpdateReminderTimestamp = input.lastAppUpdateReminderTimestamp
            .formatLastAppUpdateReminderTimestamp(),
    )

    /**
     * Null or empty text yields null. Any other text must be in ISO local date-time form, or
     * LocalDateTime.parse throws DateTimeParseException.
     */
    private fun String?.formatLastAppUpdateReminderTimestamp(): LocalDateTime? =
        if (this.isNullOrEmpty()) null else LocalDateTime.parse(this)
}
