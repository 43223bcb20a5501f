/*
 * Exposes the concrete DTO-to-domain wine mapper under the generic Mapper<BestInRestaurantWineDto,
 * BestInRestaurantWine> type, so code asking for that interface receives it. The repository
 * injects the concrete class directly, so it does not go through this binding.
 */
package com.briralia.best_in_restaurants.di

import com.briralia.best_in_restaurants.data.mapper.BestInRestaurantWineDtoToBestInRestaurantWineMapper
import com.briralia.best_in_restaurants.data.remote.dto.BestInRestaurantWineDto
import com.briralia.best_in_restaurants.domain.model.BestInRestaurantWine
import com.briralia.core.data.mapper.Mapper
import dagger.Binds
import dagger.Module

@Module
abstract class MapperModule {

    @Binds
    abstract fun bindBestInRestaurantWineDtoToBestInRestaurantWineMapper(
        bestInRestaurantWineDtoToBestInRestaurantWineMapper: BestInRestaurantWineDtoToBestInRestaurantWineMapper
    ): Mapper<BestInRestaurantWineDto, BestInRestaurantWine>
}
