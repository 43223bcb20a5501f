/*
 * Hilt module whose only role is to pull RepositoryModule into the graph through includes.
 */
package com.briralia.home.di;

import dagger.Module;

@Module(
    includes = RepositoryModule.class
)
public final class HiltWrapper_RepositoryModule {
}
