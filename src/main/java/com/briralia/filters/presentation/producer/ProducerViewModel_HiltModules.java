/*
 * Registers ProducerViewModel in Hilt's view-model maps, using the class as the key in both nested
 * modules. BindsModule maps that key to the ProducerViewModel binding as a ViewModel. KeyModule
 * adds the same key to the HiltViewModelMap.KeySet map.
 */
package com.briralia.filters.presentation.producer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProducerViewModel_HiltModules {
  private ProducerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProducerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProducerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProducerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true marks the class key as present in the key set map.
      return true;
    }
  }
}
