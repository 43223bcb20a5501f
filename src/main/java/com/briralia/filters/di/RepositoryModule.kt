/*
 * Binds FiltersRepository to DefaultFiltersRepository, so Dagger must be able to construct
 * DefaultFiltersRepository itself for injection to resolve.
 */
package com.briralia.filters.di

import com.briralia.filters.data.repository.DefaultFiltersRepository
import com.briralia.filters.domain.repository.FiltersRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class RepositoryModule {

    @Binds
    abstract fun bindFiltersRepository(filtersRepository: DefaultFiltersRepository): FiltersRepository
}
