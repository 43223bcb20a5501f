/*
 * Registers SelectOriginViewModel in Hilt's view-model maps under its class key. BindsModule maps
 * the key to the view model instance, and KeyModule adds that same key to the key-set map with a
 * true value.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.select_origin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectOriginViewModel_HiltModules {
  private SelectOriginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectOriginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectOriginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectOriginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true carries no information; the class key of this entry is what marks the
      // view model as registered.
      return true;
    }
  }
}
