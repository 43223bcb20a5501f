/*
 * Two nested modules register the view model with Hilt's view model maps, both keyed lazily by
 * BestInRestaurantsViewModel.class. BindsModule puts the instance binding into the map, and
 * KeyModule adds the same class key to the key set.
 */
package com.briralia.best_in_restaurants.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BestInRestaurantsViewModel_HiltModules {
    private BestInRestaurantsViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(BestInRestaurantsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(BestInRestaurantsViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(BestInRestaurantsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Returns the constant true on every call, so the entry's value never varies between
            // calls.
            return true;
        }
    }
}
