/*
 * Dagger factory for the key-set entry. It forwards to KeyModule.provide(), and get() boxes the
 * boolean result to Boolean. create() returns one lazily created shared factory instance.
 */
package com.briralia.best_in_restaurants.presentation;

import dagger.internal.Factory;

public final class BestInRestaurantsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static BestInRestaurantsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BestInRestaurantsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder defers building the factory until create() first runs, and class initialization
     * makes that happen once.
     */
    private static final class InstanceHolder {
        private static final BestInRestaurantsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BestInRestaurantsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
