/*
 * Makes EmailSentViewModel visible to Hilt through two Dagger modules, both keyed lazily by the
 * class. BindsModule places the instance into Hilt's ViewModel map, and KeyModule adds the class
 * to the key set Hilt checks before creating it.
 */
package com.briralia.auth.presentation.forgotpassword.emailsent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmailSentViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because the class only groups the modules.
   */
  private EmailSentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmailSentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmailSentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailSentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The return is always true, so each entry's key, not its value, carries the information.
      return true;
    }
  }
}
