/*
 * Declares the Preferences DataStore for Firebase values, stored in a file named "firebase".
 */
package com.briralia.core.data.local.source.firebase

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate keeps one DataStore per process, since two active instances on one file fail at
 * runtime.
 */
internal val Context.firebaseDataStore: DataStore<Preferences>
        by preferencesDataStore(name = "firebase")
