/*
 * Snapshot of app-level stored values; each field is null when unset.
 */
package com.briralia.core.data.local.preferences.app

data class AppPreferences(
    val deviceId: String?,
    val lastAppUpdateReminderTimestamp: String?
)
