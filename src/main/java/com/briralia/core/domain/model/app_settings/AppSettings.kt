/*
 * Holds app settings: an optional device id and an optional update-reminder timestamp.
 */
package com.briralia.core.domain.model.app_settings

import java.time.LocalDateTime

data class AppSettings(
    val deviceId: String?,
    val lastAppUpdateReminderTimestamp: LocalDateTime?,
)
