/*
 * Creates UserFollowSliceImpl objects for Dagger from providers of a coroutine scope, a user
 * follow repository and a session repository. get() reads one value from each provider and
 * delegates construction to newInstance, so the provider path and direct callers end in the same
 * constructor call.
 */
package com.briralia.core.presentation.util.viewmodel.follow.user;

import com.briralia.core.data.repository.SessionRepository;
import com.briralia.core.data.repository.follow.UserFollowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserFollowSliceImpl_Factory implements Factory<UserFollowSliceImpl> {
  private final Provider<CoroutineScope> viewModelScopedProvider;

  private final Provider<UserFollowRepository> userFollowRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public UserFollowSliceImpl_Factory(Provider<CoroutineScope> viewModelScopedProvider,
      Provider<UserFollowRepository> userFollowRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.viewModelScopedProvider = viewModelScopedProvider;
    this.userFollowRepositoryProvider = userFollowRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public UserFollowSliceImpl get() {
    // Queries the providers in argument order, left to right, and builds one new slice per call.
    return newInstance(viewModelScopedProvider.get(), userFollowRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static UserFollowSliceImpl_Factory create(
      Provider<CoroutineScope> viewModelScopedProvider,
      Provider<UserFollowRepository> userFollowRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Returns a new factory on each call, with the same effect as the constructor; no instance is
    // cached.
    return new UserFollowSliceImpl_Factory(viewModelScopedProvider, userFollowRepositoryProvider, sessionRepositoryProvider);
  }

  public static UserFollowSliceImpl newInstance(CoroutineScope viewModelScoped,
      UserFollowRepository userFollowRepository, SessionRepository sessionRepository) {
    return new UserFollowSliceImpl(viewModelScoped, userFollowRepository, sessionRepository);
  }
}
