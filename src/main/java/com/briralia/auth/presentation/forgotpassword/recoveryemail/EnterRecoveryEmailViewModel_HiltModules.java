/*
 * Registers EnterRecoveryEmailViewModel with Hilt's view-model lookup through two Dagger modules,
 * each keyed by the class via LazyClassKey. BindsModule maps the class to its instance as a
 * ViewModel, and KeyModule records the class in the key set Hilt uses to know which view models it
 * can create.
 */
package com.briralia.auth.presentation.forgotpassword.recoveryemail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnterRecoveryEmailViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private EnterRecoveryEmailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EnterRecoveryEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnterRecoveryEmailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnterRecoveryEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This is always true, so the map entry's key does the work.
      return true;
    }
  }
}
