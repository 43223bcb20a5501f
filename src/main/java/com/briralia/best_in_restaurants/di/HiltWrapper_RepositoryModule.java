/*
 * Empty Dagger module whose only role is to include RepositoryModule's bindings.
 */
package com.briralia.best_in_restaurants.di;

import dagger.Module;

@Module(
        includes = RepositoryModule.class
)
public final class HiltWrapper_RepositoryModule {
}
