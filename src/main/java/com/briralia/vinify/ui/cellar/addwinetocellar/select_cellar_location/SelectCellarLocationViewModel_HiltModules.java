/*
 * Registers SelectCellarLocationViewModel with Hilt's view-model map. BindsModule puts the view
 * model into a map keyed by its class. KeyModule adds the same class key to a separate key set,
 * paired with a constant true.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_cellar_location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectCellarLocationViewModel_HiltModules {
  /**
   * The class is never instantiated; only its nested modules are used.
   */
  private SelectCellarLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectCellarLocationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectCellarLocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectCellarLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
