/*
 * Produces TastingNoteImageUploadSlice instances for Dagger, combining a coroutine scope with a
 * tasting note repository. The two providers are stored at construction, and get() resolves both
 * and passes them through newInstance to the slice constructor.
 */
package com.briralia.core.presentation.util.viewmodel.imageupload;

import com.briralia.core.data.repository.TastingNoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TastingNoteImageUploadSlice_Factory implements Factory<TastingNoteImageUploadSlice> {
  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<TastingNoteRepository> tastingNoteRepositoryProvider;

  public TastingNoteImageUploadSlice_Factory(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<TastingNoteRepository> tastingNoteRepositoryProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.tastingNoteRepositoryProvider = tastingNoteRepositoryProvider;
  }

  @Override
  public TastingNoteImageUploadSlice get() {
    // The scope is fetched before the repository because Java evaluates arguments left to right;
    // each call yields a new slice.
    return newInstance(viewModelScopeProvider.get(), tastingNoteRepositoryProvider.get());
  }

  public static TastingNoteImageUploadSlice_Factory create(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<TastingNoteRepository> tastingNoteRepositoryProvider) {
    return new TastingNoteImageUploadSlice_Factory(viewModelScopeProvider, tastingNoteRepositoryProvider);
  }

  /**
   * Takes resolved values rather than providers, so callers can build the slice without going
   * through get().
   */
  public static TastingNoteImageUploadSlice newInstance(CoroutineScope viewModelScope,
      TastingNoteRepository tastingNoteRepository) {
    return new TastingNoteImageUploadSlice(viewModelScope, tastingNoteRepository);
  }
}
