/*
 * Registers CreateCellarWineViewModel with Hilt's ViewModel map through two Dagger modules.
 * BindsModule enters the concrete class into the map under its class key, typed as ViewModel.
 * KeyModule adds the same class key, with value true, to the key set. The outer class and both
 * modules have private constructors, so none of them is instantiated.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateCellarWineViewModel_HiltModules {
  private CreateCellarWineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete ViewModel as a ViewModel entry keyed by its class, so Hilt can look it up
     * by that class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateCellarWineViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateCellarWineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class key to the HiltViewModelMap key set. The boolean value is only a
     * marker that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CreateCellarWineViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
