/*
 * Registers NotificationSettingsViewModel in Hilt's view-model map in two parts. BindsModule maps
 * the view model's class key to the instance, typed as ViewModel. KeyModule adds the same key to
 * the key set with a true value, which marks the view model as available to Hilt's factory.
 */
package com.briralia.vinify.ui.notificationsettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationSettingsViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because this class only groups the two nested
   * modules.
   */
  private NotificationSettingsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(NotificationSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationSettingsViewModel notificationSettingsViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(NotificationSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
