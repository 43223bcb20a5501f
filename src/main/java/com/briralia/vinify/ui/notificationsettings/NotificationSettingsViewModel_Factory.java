/*
 * Builds NotificationSettingsViewModel instances for the dependency graph from three providers,
 * one for each constructor argument. The providers are stored once when the factory is
 * constructed. Each get() call asks every provider for its current value and passes the values to
 * newInstance, which calls the view model's constructor directly. The graph wires the providers in
 * through the static create method.
 */
package com.briralia.vinify.ui.notificationsettings;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.NotificationsRepository;
import com.briralia.vinify.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public NotificationSettingsViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.resourceProvider = resourceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // The argument order must match the view model constructor: resources, then preferences, then
    // the notifications repository. Reordering these calls would fail to compile unless the types
    // also changed.
    return newInstance(resourceProvider.get(), preferencesManagerProvider.get(), notificationsRepositoryProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new NotificationSettingsViewModel_Factory(resourceProvider, preferencesManagerProvider, notificationsRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without wrapping
   * them in providers.
   */
  public static NotificationSettingsViewModel newInstance(ResourceProvider resourceProvider,
      PreferencesManager preferencesManager, NotificationsRepository notificationsRepository) {
    return new NotificationSettingsViewModel(resourceProvider, preferencesManager, notificationsRepository);
  }
}
