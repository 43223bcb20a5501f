/*
 * Declares WineOfTheDayViewModel to Hilt's view-model lookup using two Dagger modules with the
 * WineOfTheDayViewModel.class key. One adds the key-set marker, the other binds the injected view
 * model as a ViewModel map value.
 */
package com.briralia.home.presentation.wine_of_the_day;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WineOfTheDayViewModel_HiltModules {
  /**
   * Prevents instantiation; only the nested modules are used.
   */
  private WineOfTheDayViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key-set contribution: the constant true is irrelevant, only the entry under
     * WineOfTheDayViewModel.class counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WineOfTheDayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WineOfTheDayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WineOfTheDayViewModel vm);
  }
}
