/*
 * Dagger factory that builds the mapper, which has no dependencies. create() hands out one shared
 * factory instance, but each get() call builds a fresh mapper through newInstance.
 */
package com.briralia.best_in_restaurants.data.mapper;

import dagger.internal.Factory;

public final class BestInRestaurantWineDtoToBestInRestaurantWineMapper_Factory implements Factory<BestInRestaurantWineDtoToBestInRestaurantWineMapper> {
    @Override
    public BestInRestaurantWineDtoToBestInRestaurantWineMapper get() {
        return newInstance();
    }

    public static BestInRestaurantWineDtoToBestInRestaurantWineMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BestInRestaurantWineDtoToBestInRestaurantWineMapper newInstance() {
        return new BestInRestaurantWineDtoToBestInRestaurantWineMapper();
    }

    /**
     * The holder class defers creating the shared factory until create() first touches it, and JVM
     * class initialization runs that setup only once.
     */
    private static final class InstanceHolder {
        private static final BestInRestaurantWineDtoToBestInRestaurantWineMapper_Factory INSTANCE = new BestInRestaurantWineDtoToBestInRestaurantWineMapper_Factory();
    }
}
