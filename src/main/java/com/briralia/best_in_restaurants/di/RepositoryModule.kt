/*
 * Tells the graph to supply DefaultBestInRestaurantsRepository wherever
 * BestInRestaurantsRepository is requested; the implementation is built through its @Inject
 * constructor.
 */
package com.briralia.best_in_restaurants.di

import com.briralia.best_in_restaurants.data.repository.DefaultBestInRestaurantsRepository
import com.briralia.best_in_restaurants.domain.repository.BestInRestaurantsRepository
import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {

    @Binds
    abstract fun bindBestInRestaurantsRepository(
        bestInRestaurantRepository: DefaultBestInRestaurantsRepository
    ): BestInRestaurantsRepository
}
