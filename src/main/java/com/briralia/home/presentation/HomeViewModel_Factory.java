/*
 * Builds HomeViewModel for Dagger from a widget slice, notifications and session repositories and
 * a filter manager: the constructor or create stores one provider per dependency, and get resolves
 * them in order and passes them to newInstance.
 */
package com.briralia.home.presentation;

import com.briralia.core.data.repository.NotificationsRepository;
import com.briralia.core.data.repository.SessionRepository;
import com.briralia.core.domain.FilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The slice is requested by its concrete class HomeWidgetSliceImpl, so the graph needs a binding
   * for that class itself rather than for an interface.
   */
  private final Provider<HomeWidgetSliceImpl> homeWidgetSliceProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FilterManager> filterManagerProvider;

  public HomeViewModel_Factory(Provider<HomeWidgetSliceImpl> homeWidgetSliceProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FilterManager> filterManagerProvider) {
    this.homeWidgetSliceProvider = homeWidgetSliceProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each get resolves every provider anew, so a new HomeWidgetSliceImpl is built per view model
    // unless its binding is scoped.
    return newInstance(homeWidgetSliceProvider.get(), notificationsRepositoryProvider.get(), sessionRepositoryProvider.get(), filterManagerProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<HomeWidgetSliceImpl> homeWidgetSliceProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FilterManager> filterManagerProvider) {
    return new HomeViewModel_Factory(homeWidgetSliceProvider, notificationsRepositoryProvider, sessionRepositoryProvider, filterManagerProvider);
  }

  /**
   * Taking plain dependencies lets a caller build the view model without Dagger, for example with
   * stub repositories.
   */
  public static HomeViewModel newInstance(HomeWidgetSliceImpl homeWidgetSlice,
      NotificationsRepository notificationsRepository, SessionRepository sessionRepository,
      FilterManager filterManager) {
    return new HomeViewModel(homeWidgetSlice, notificationsRepository, sessionRepository, filterManager);
  }
}
