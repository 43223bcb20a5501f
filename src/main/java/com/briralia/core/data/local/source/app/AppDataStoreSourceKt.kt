/*
 * Defines the top-level delegated Preferences DataStore that AppDataStoreSource reads and edits
 * through this Context extension.
 */
@file:JvmName("AppDataStoreSourceKt")

package com.briralia.core.data.local.source.app

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_preferences_temp")
