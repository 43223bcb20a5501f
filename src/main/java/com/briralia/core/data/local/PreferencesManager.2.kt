package com.briralia.core.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Each preferencesDataStore delegate owns one file by name; only one DataStore may be active per
 * file in a process, so each name appears once.
 */
val Context.loginDataStore: DataStore<Preferences> by preferencesDataStore(name = "login_preferences")
val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_preferences")
val Context.firebaseDataStore: DataStore<Preferences> by preferencesDataStore(name = "firebase_preferences")
val Context.stockCountDataStore: DataStore<Preferences> by preferencesDataStore(name = "stock_count_preferences")
