/*
 * Registers CountCentilitersViewModel with Hilt's view-model maps through two Dagger modules that
 * share one lazy class key. KeyModule adds the class to the key set, and BindsModule maps the same
 * key to the instance typed as ViewModel.
 */
package com.briralia.vinify.ui.cellar.stockcount.count_cl;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CountCentilitersViewModel_HiltModules {
  /**
   * The private constructor stops outside code from creating instances; the class only groups the
   * nested modules.
   */
  private CountCentilitersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CountCentilitersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CountCentilitersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CountCentilitersViewModel vm);
  }
}
