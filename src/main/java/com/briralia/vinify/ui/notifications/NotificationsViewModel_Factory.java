/*
 * A Dagger factory that builds NotificationsViewModel from a NotificationsRepository and a
 * PreferencesManager. The two providers are stored at construction and are not asked for values
 * until get runs. Each get call therefore pulls both dependencies and builds a new view model;
 * whether those dependencies are shared depends on how the providers are scoped. create wraps
 * providers in a factory, and newInstance builds directly from instances that are already
 * resolved.
 */
package com.briralia.vinify.ui.notifications;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public NotificationsViewModel_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // The repository provider is asked first, then the preferences provider, matching the
    // constructor's parameter order.
    return newInstance(notificationsRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new NotificationsViewModel_Factory(notificationsRepositoryProvider, preferencesManagerProvider);
  }

  public static NotificationsViewModel newInstance(NotificationsRepository notificationsRepository,
      PreferencesManager preferencesManager) {
    return new NotificationsViewModel(notificationsRepository, preferencesManager);
  }
}
