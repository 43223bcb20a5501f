/*
 * Dagger module with no bindings of its own; it only includes RepositoryModule.
 */
package com.briralia.filters.di;

@dagger.Module(
  includes = RepositoryModule.class
)
public final class HiltWrapper_RepositoryModule {
}
