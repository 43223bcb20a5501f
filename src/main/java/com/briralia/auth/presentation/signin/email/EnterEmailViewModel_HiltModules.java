/*
 * Declares two Dagger modules that register EnterEmailViewModel with Hilt's view model lookup.
 * BindsModule adds the view model, typed as ViewModel, to a map under a lazy class key. KeyModule
 * adds true under the same class key to the key-set map, so the class can be listed without
 * constructing it.
 */
package com.briralia.auth.presentation.signin.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnterEmailViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private EnterEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EnterEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnterEmailViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnterEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; only the presence of the key in the key set carries meaning.
      return true;
    }
  }
}
