/*
 * Declares two Dagger modules that register VerifyEmailViewModel with Hilt's view model maps.
 * BindsModule maps the lazy class key to the view model, typed as ViewModel. KeyModule maps the
 * same key to true in the key-set map, so the class is known without being constructed.
 */
package com.briralia.auth.presentation.verifyemail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerifyEmailViewModel_HiltModules {
  private VerifyEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerifyEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyEmailViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerifyEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant value; only the key in the key set is used.
      return true;
    }
  }
}
