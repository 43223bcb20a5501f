package com.briralia.core.di

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Dagger Hilt module for providing the Google Places SDK client.
 *
 * **Scope:** `@Singleton` ensures only one [PlacesClient] instance is created per
 * application lifecycle.
 */
@Module
class PlacesModule {

    /**
     * Provides the application-wide [PlacesClient] instance.
     *
     * @param context The application [Context] (Hilt provides the application-level context via `@ApplicationContext`).
     * @return The created [PlacesClient].
     */
    @Provides
    @Singleton
    fun providePlacesClient(@ApplicationContext context: Context): PlacesClient {
        // Places must already be initialized with an API key before this runs, or createClient
        // throws.
        return Places.createClient(context)
    }
}
