/*
 * Dagger factory that assembles the repository from two providers, one for the remote API and one
 * for the DTO-to-wine mapper. The constructor only stores the providers. Each get() call resolves
 * them and passes the results to newInstance, which calls the repository constructor.
 */
package com.briralia.best_in_restaurants.data.repository;

import com.briralia.best_in_restaurants.data.mapper.BestInRestaurantWineDtoToBestInRestaurantWineMapper;
import com.briralia.best_in_restaurants.data.remote.api.BestInRestaurantApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBestInRestaurantsRepository_Factory implements Factory<DefaultBestInRestaurantsRepository> {
    private final Provider<BestInRestaurantApi> bestInRestaurantApiProvider;

    private final Provider<BestInRestaurantWineDtoToBestInRestaurantWineMapper> bestInRestaurantWineDtoToBestInRestaurantWineMapperProvider;

    public DefaultBestInRestaurantsRepository_Factory(
            Provider<BestInRestaurantApi> bestInRestaurantApiProvider,
            Provider<BestInRestaurantWineDtoToBestInRestaurantWineMapper> bestInRestaurantWineDtoToBestInRestaurantWineMapperProvider) {
        this.bestInRestaurantApiProvider = bestInRestaurantApiProvider;
        this.bestInRestaurantWineDtoToBestInRestaurantWineMapperProvider = bestInRestaurantWineDtoToBestInRestaurantWineMapperProvider;
    }

    @Override
    public DefaultBestInRestaurantsRepository get() {
        // Both providers are queried on every get(), API first and then mapper. This factory keeps
        // no repository instance of its own, so any sharing comes from how those bindings are
        // scoped.
        return newInstance(bestInRestaurantApiProvider.get(), bestInRestaurantWineDtoToBestInRestaurantWineMapperProvider.get());
    }

    public static DefaultBestInRestaurantsRepository_Factory create(
            Provider<BestInRestaurantApi> bestInRestaurantApiProvider,
            Provider<BestInRestaurantWineDtoToBestInRestaurantWineMapper> bestInRestaurantWineDtoToBestInRestaurantWineMapperProvider) {
        // Unlike the no-argument mapper factory, which hands out one shared instance, create()
        // here builds a new factory on every call.
        return new DefaultBestInRestaurantsRepository_Factory(bestInRestaurantApiProvider, bestInRestaurantWineDtoToBestInRestaurantWineMapperProvider);
    }

    /**
     * Argument order matches the repository constructor, API first and mapper second. Because the
     * two types differ, swapping them fails to compile instead of miswiring.
     */
    public static DefaultBestInRestaurantsRepository newInstance(BestInRestaurantApi bestInRestaurantApi,
                                                                 BestInRestaurantWineDtoToBestInRestaurantWineMapper bestInRestaurantWineDtoToBestInRestaurantWineMapper) {
        return new DefaultBestInRestaurantsRepository(bestInRestaurantApi, bestInRestaurantWineDtoToBestInRestaurantWineMapper);
    }
}
