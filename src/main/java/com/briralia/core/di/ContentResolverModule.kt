package com.briralia.core.di

import android.content.ContentResolver
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Dagger Hilt module responsible for providing system-level services, specifically the [ContentResolver].
 *
 * This module makes the [ContentResolver] available for injection throughout the application's
 * dependency graph. It is bound to the Application Context (`@ApplicationContext`).
 */
@Module
object ContentResolverModule {

    /**
     * Provides the system's [ContentResolver] instance as a Singleton.
     *
     * The [ApplicationContext] qualifier ensures Hilt provides the global application context.
     *
     * @param appContext The Application [Context] passed by Hilt.
     * @return The [ContentResolver] instance.
     */
    @Provides
    @Singleton
    fun provideContentResolver(
        @ApplicationContext appContext: Context
    ): ContentResolver {
        // Taken from the application context so the singleton outlives any activity.
        return appContext.contentResolver
    }
}
