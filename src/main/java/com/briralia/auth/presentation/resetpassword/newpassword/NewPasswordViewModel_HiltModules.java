/*
 * Registers NewPasswordViewModel with Hilt through two Dagger modules keyed lazily by the class.
 * BindsModule binds the instance into Hilt's ViewModel map, and KeyModule adds the class to the
 * key set Hilt consults before creating it.
 */
package com.briralia.auth.presentation.resetpassword.newpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewPasswordViewModel_HiltModules {
  /**
   * The private constructor prevents instances, because the class only holds the modules.
   */
  private NewPasswordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewPasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This is a constant true marker, so the LazyClassKey entry's key carries the meaning.
      return true;
    }
  }
}
