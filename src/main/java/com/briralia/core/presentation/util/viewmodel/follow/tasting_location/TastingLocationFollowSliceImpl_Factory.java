/*
 * Supplies TastingLocationFollowSliceImpl instances to Dagger, wiring a coroutine scope, a
 * tasting-location follow repository and a session repository into its constructor. The providers
 * are captured once through the constructor or create, and each get() resolves all three and
 * passes them to newInstance.
 */
package com.briralia.core.presentation.util.viewmodel.follow.tasting_location;

import com.briralia.core.data.repository.SessionRepository;
import com.briralia.core.data.repository.follow.TastingLocationFollowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TastingLocationFollowSliceImpl_Factory implements Factory<TastingLocationFollowSliceImpl> {
  private final Provider<CoroutineScope> viewModelScopedProvider;

  private final Provider<TastingLocationFollowRepository> tastingLocationFollowRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * No null checks are made here; a null provider is stored as is and fails with a
   * NullPointerException only when get() dereferences it.
   */
  public TastingLocationFollowSliceImpl_Factory(
      Provider<CoroutineScope> viewModelScopedProvider,
      Provider<TastingLocationFollowRepository> tastingLocationFollowRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.viewModelScopedProvider = viewModelScopedProvider;
    this.tastingLocationFollowRepositoryProvider = tastingLocationFollowRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public TastingLocationFollowSliceImpl get() {
    // Each call builds a fresh slice, and whether the three values are shared between slices
    // depends on what the providers return.
    return newInstance(viewModelScopedProvider.get(), tastingLocationFollowRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static TastingLocationFollowSliceImpl_Factory create(
      Provider<CoroutineScope> viewModelScopedProvider,
      Provider<TastingLocationFollowRepository> tastingLocationFollowRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new TastingLocationFollowSliceImpl_Factory(viewModelScopedProvider, tastingLocationFollowRepositoryProvider, sessionRepositoryProvider);
  }

  /**
   * Takes values that are already resolved; the argument order must match the slice constructor:
   * scope, repository, session.
   */
  public static TastingLocationFollowSliceImpl newInstance(CoroutineScope viewModelScoped,
      TastingLocationFollowRepository tastingLocationFollowRepository,
      SessionRepository sessionRepository) {
    return new TastingLocationFollowSliceImpl(viewModelScoped, tastingLocationFollowRepository, sessionRepository);
  }
}
