/*
 * Supplies TastingNoteLikeSliceImpl objects to Dagger, drawing a TastingNoteLikeRepository, a
 * CoroutineScope and a SessionRepository from three providers. create stores the providers. get
 * pulls one value from each and passes them through newInstance to the constructor in that order.
 * Nothing is cached between calls.
 */
package com.briralia.core.presentation.util.viewmodel.like.tasting_note;

import com.briralia.core.data.repository.SessionRepository;
import com.briralia.core.data.repository.like.TastingNoteLikeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TastingNoteLikeSliceImpl_Factory implements Factory<TastingNoteLikeSliceImpl> {
  private final Provider<TastingNoteLikeRepository> tastingNoteLikeRepositoryProvider;

  private final Provider<CoroutineScope> viewModelScopedProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public TastingNoteLikeSliceImpl_Factory(
      Provider<TastingNoteLikeRepository> tastingNoteLikeRepositoryProvider,
      Provider<CoroutineScope> viewModelScopedProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.tastingNoteLikeRepositoryProvider = tastingNoteLikeRepositoryProvider;
    this.viewModelScopedProvider = viewModelScopedProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public TastingNoteLikeSliceImpl get() {
    // Each call asks all three providers again, so two calls give two separate slices. If a
    // provider throws here, get throws before any slice is built.
    return newInstance(tastingNoteLikeRepositoryProvider.get(), viewModelScopedProvider.get(), sessionRepositoryProvider.get());
  }

  public static TastingNoteLikeSliceImpl_Factory create(
      Provider<TastingNoteLikeRepository> tastingNoteLikeRepositoryProvider,
      Provider<CoroutineScope> viewModelScopedProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new TastingNoteLikeSliceImpl_Factory(tastingNoteLikeRepositoryProvider, viewModelScopedProvider, sessionRepositoryProvider);
  }

  /**
   * Static route for callers that already hold the three dependencies; no provider is consulted.
   */
  public static TastingNoteLikeSliceImpl newInstance(
      TastingNoteLikeRepository tastingNoteLikeRepository, CoroutineScope viewModelScoped,
      SessionRepository sessionRepository) {
    return new TastingNoteLikeSliceImpl(tastingNoteLikeRepository, viewModelScoped, sessionRepository);
  }
}
