/*
 * Wrapper module that only pulls MapperModule into the Dagger graph.
 */
package com.briralia.search_results.di;

import dagger.Module;

@Module(
    includes = MapperModule.class
)
public final class HiltWrapper_MapperModule {
}
