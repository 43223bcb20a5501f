/*
 * Registers PersonalProfileSetupViewModel with Hilt's view model lookup through two Dagger map
 * contributions keyed by the view model class. BindsModule maps the class key to the instance as a
 * ViewModel, and KeyModule adds the same class key to the key set.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.personal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PersonalProfileSetupViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two nested modules.
   */
  private PersonalProfileSetupViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PersonalProfileSetupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PersonalProfileSetupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PersonalProfileSetupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
