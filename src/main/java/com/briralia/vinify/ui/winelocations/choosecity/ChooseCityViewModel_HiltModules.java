/*
 * Registers ChooseCityViewModel with Hilt's view model lookup. BindsModule maps its class key to
 * the instance as a ViewModel, and KeyModule adds the same class key to the key set so the class
 * is known to be available.
 */
package com.briralia.vinify.ui.winelocations.choosecity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChooseCityViewModel_HiltModules {
  private ChooseCityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The ViewModel return type places the injected instance into the class-keyed ViewModel map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChooseCityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseCityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseCityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
