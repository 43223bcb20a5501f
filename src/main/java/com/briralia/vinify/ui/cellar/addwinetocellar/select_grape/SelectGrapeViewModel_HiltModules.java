/*
 * Registers SelectGrapeViewModel in Hilt's view-model map under its class key. It also adds the
 * same key, mapped to true, to the matching key set so the two bindings line up.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_grape;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectGrapeViewModel_HiltModules {
  /**
   * A non-instantiable holder for the two nested modules.
   */
  private SelectGrapeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectGrapeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectGrapeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectGrapeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
