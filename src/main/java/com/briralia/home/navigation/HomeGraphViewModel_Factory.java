/*
 * Builds HomeGraphViewModel for Dagger: get resolves a SessionRepository from the stored provider
 * and passes it to newInstance, which calls the view model constructor.
 */
package com.briralia.home.navigation;

import com.briralia.core.data.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeGraphViewModel_Factory implements Factory<HomeGraphViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public HomeGraphViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public HomeGraphViewModel get() {
    // This factory holds no instance, so each get builds a new HomeGraphViewModel with a freshly
    // resolved repository.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static HomeGraphViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new HomeGraphViewModel_Factory(sessionRepositoryProvider);
  }

  public static HomeGraphViewModel newInstance(SessionRepository sessionRepository) {
    return new HomeGraphViewModel(sessionRepository);
  }
}
