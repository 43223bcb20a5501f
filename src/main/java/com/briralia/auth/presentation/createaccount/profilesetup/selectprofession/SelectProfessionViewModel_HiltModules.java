/*
 * Lists SelectProfessionViewModel in Hilt's view model maps under its class key. BindsModule
 * contributes the instance typed as ViewModel, and KeyModule contributes true under the same key
 * so the class is in the key set.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectprofession;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectProfessionViewModel_HiltModules {
  /**
   * Kept private because only the nested modules are used, never an instance.
   */
  private SelectProfessionViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectProfessionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectProfessionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectProfessionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
