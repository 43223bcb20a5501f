package com.briralia.core.di

import android.app.Application
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.briralia.core.domain.FilterManager
import com.briralia.core.presentation.util.location.LocationTracker
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Dagger Hilt module for providing global, application-scoped services and utilities.
 *
 * Its provision methods are `@Singleton`, so each is called once per
 * application lifecycle.
 */
@Module
object AppModule {

    /**
     * Provides the application-wide instance of [FilterManager].
     *
     * This is a `@Singleton` so the global filter state stays consistent
     * across all consumers.
     */
    @Provides
    @Singleton
    fun provideFilterManager(): FilterManager {
        // A single instance is required; creating FilterManager elsewhere would split the filter
        // state.
        return FilterManager()
    }

    /**
     * Provides the Google Play Services [FusedLocationProviderClient].
     *
     * This provider handles getting the base object from the LocationServices API.
     *
     * @param application The Android [Application] instance, required by the API.
     * @return The raw location provider client.
     */
    @Provides
    @Singleton
    fun providesFusedLocationProviderClient(
        application: Application
    ): FusedLocationProviderClient {
        // The application, not an activity, is passed so the singleton client does not hold a
        // short-lived context.
        return LocationServices.getFusedLocationProviderClient(application)
    }

    /**
     * Provides the custom [LocationTracker] utility.
     *
     * This service wraps the raw [FusedLocationProviderClient].
     *
     * @param fusedLocationProviderClient The core Google Play Services client.
     * @param application The Android [Application] instance.
     * @return The application-scoped location tracker service.
     */
    @Provides
    @Singleton
    fun providesLocationTracker(
        fusedLocationProviderClient: FusedLocationProviderClient,
        application: Application
    ): LocationTracker {
        // The tracker receives the same singleton client as any other consumer of
        // FusedLocationProviderClient.
        return LocationTracker(fusedLocationProviderClient, application)
    }
}
