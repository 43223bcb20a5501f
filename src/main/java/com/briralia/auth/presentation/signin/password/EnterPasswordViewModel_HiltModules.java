/*
 * Declares two Dagger modules that add EnterPasswordViewModel to Hilt's view model maps.
 * BindsModule puts the view model, typed as ViewModel, into a map under a lazy class key.
 * KeyModule puts true under the same class key into the key-set map, so the class is known without
 * being constructed.
 */
package com.briralia.auth.presentation.signin.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnterPasswordViewModel_HiltModules {
  private EnterPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EnterPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnterPasswordViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnterPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; only the key's presence in the key set is used.
      return true;
    }
  }
}
