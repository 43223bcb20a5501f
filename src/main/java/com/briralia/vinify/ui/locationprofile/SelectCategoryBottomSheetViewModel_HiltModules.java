/*
 * Registers the bottom-sheet view model with Hilt's view-model maps under its class key.
 * BindsModule maps that class to the instance Dagger builds, and KeyModule adds the same class to
 * the key set with the value true. Private constructors leave both usable only through their
 * annotations.
 */
package com.briralia.vinify.ui.locationprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectCategoryBottomSheetViewModel_HiltModules {
  private SelectCategoryBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectCategoryBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectCategoryBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectCategoryBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
