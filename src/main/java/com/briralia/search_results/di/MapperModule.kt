/*
 * Binds WineDtoToSearchWineMapper as the Mapper<WineDto, SearchWine> implementation in the Dagger
 * graph, so code asking for that interface receives this mapper.
 */
package com.briralia.search_results.di

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.remote.dto.wine.WineDto
import com.briralia.search_results.data.mapper.WineDtoToSearchWineMapper
import com.briralia.search_results.domain.model.SearchWine
import dagger.Binds
import dagger.Module

@Module
abstract class MapperModule {
    @Binds
    abstract fun bindWineDtoToSearchWineMapper(
        wineDtoToSearchWineMapper: WineDtoToSearchWineMapper
    ) : Mapper<WineDto, SearchWine>
}
