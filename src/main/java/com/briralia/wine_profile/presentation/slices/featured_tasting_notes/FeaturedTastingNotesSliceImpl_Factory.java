/*
 * Supplies FeaturedTastingNotesSliceImpl instances to Dagger. It keeps a provider for the
 * CoroutineScope and one for the FeaturedTastingNotesRepository. get resolves both and passes them
 * through newInstance into the slice's constructor.
 */
package com.briralia.wine_profile.presentation.slices.featured_tasting_notes;

import com.briralia.wine_profile.data.remote.repository.FeaturedTastingNotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FeaturedTastingNotesSliceImpl_Factory implements Factory<FeaturedTastingNotesSliceImpl> {
  /**
   * The name points to the view model scope, but the factory only forwards whatever scope the
   * provider yields.
   */
  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<FeaturedTastingNotesRepository> featuredTastingNotesRepositoryProvider;

  public FeaturedTastingNotesSliceImpl_Factory(Provider<CoroutineScope> viewModelScopeProvider,
      Provider<FeaturedTastingNotesRepository> featuredTastingNotesRepositoryProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.featuredTastingNotesRepositoryProvider = featuredTastingNotesRepositoryProvider;
  }

  @Override
  public FeaturedTastingNotesSliceImpl get() {
    // No caching happens here: two get calls produce two separate slices, each built from fresh
    // provider reads.
    return newInstance(viewModelScopeProvider.get(), featuredTastingNotesRepositoryProvider.get());
  }

  public static FeaturedTastingNotesSliceImpl_Factory create(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<FeaturedTastingNotesRepository> featuredTastingNotesRepositoryProvider) {
    return new FeaturedTastingNotesSliceImpl_Factory(viewModelScopeProvider, featuredTastingNotesRepositoryProvider);
  }

  /**
   * The argument order mirrors the constructor, scope first and then repository.
   */
  public static FeaturedTastingNotesSliceImpl newInstance(CoroutineScope viewModelScope,
      FeaturedTastingNotesRepository featuredTastingNotesRepository) {
    return new FeaturedTastingNotesSliceImpl(viewModelScope, featuredTastingNotesRepository);
  }
}
