/*
 * Registers BusinessProfileSetupViewModel with Hilt's view model lookup through two Dagger modules
 * whose map entries share the same class key. The enclosing class only groups them and cannot be
 * instantiated.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.business;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BusinessProfileSetupViewModel_HiltModules {
  private BusinessProfileSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BusinessProfileSetupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is a constant true. What it contributes is the view model's class key in
      // the key set.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BusinessProfileSetupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessProfileSetupViewModel vm);
  }
}
