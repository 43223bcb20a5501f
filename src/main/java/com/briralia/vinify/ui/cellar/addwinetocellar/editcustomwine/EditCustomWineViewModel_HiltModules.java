/*
 * Registers EditCustomWineViewModel with Hilt's ViewModel map. BindsModule maps the class key to
 * the concrete ViewModel. KeyModule adds that key, with value true, to the map's key set. Private
 * constructors keep the outer class and both modules from being instantiated.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditCustomWineViewModel_HiltModules {
  private EditCustomWineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete ViewModel into the map as a ViewModel, keyed by its class, so Hilt can
     * look it up by that class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditCustomWineViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditCustomWineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to the key set. The true value is only a presence marker.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EditCustomWineViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
