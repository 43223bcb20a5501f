/*
 * Holds the string-typed DataStore keys for app-wide values: a stored reminder timestamp and a
 * device identifier.
 */
package com.briralia.core.data.local.source.app

import androidx.datastore.preferences.core.stringPreferencesKey

internal object AppPreferencesKey {

    val LAST_APP_UPDATE_REMINDER_TIMESTAMP = stringPreferencesKey("last_app_update_reminder_timestamp")
    val DEVICE_ID = stringPreferencesKey("device_id")
}
