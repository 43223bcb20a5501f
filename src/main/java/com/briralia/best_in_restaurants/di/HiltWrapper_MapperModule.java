/*
 * Empty Dagger module whose only role is to include MapperModule's bindings.
 */
package com.briralia.best_in_restaurants.di;

import dagger.Module;

@Module(
        includes = MapperModule.class
)
public final class HiltWrapper_MapperModule {
}
