/*
 * Binds DefaultFeedRepository as the FeedRepository implementation, so injecting the interface
 * yields that class.
 */
package com.briralia.home.di

import com.briralia.home.data.repository.DefaultFeedRepository
import com.briralia.home.domain.repository.FeedRepository

import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {
    @Binds
    abstract fun bindFeedRepository(
        feedRepository: DefaultFeedRepository
    ): FeedRepository
}
