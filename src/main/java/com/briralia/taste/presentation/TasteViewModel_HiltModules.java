/*
 * Registers TasteViewModel in the Hilt view-model map: BindsModule binds the instance under its
 * class key, and KeyModule adds that same class key to the key set marked by
 * HiltViewModelMap.KeySet.
 */
package com.briralia.taste.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TasteViewModel_HiltModules {
  private TasteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TasteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TasteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TasteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is the map value stored for the TasteViewModel key in the key set.
      return true;
    }
  }
}
