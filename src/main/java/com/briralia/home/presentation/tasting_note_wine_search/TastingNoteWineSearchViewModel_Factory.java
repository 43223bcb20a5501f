/*
 * Supplies TastingNoteWineSearchViewModel instances to Dagger from two providers, a remote list
 * slice of TastingNoteSearchWine and the wine search repository. Construction only stores the
 * providers. Each get() reads both providers and delegates to newInstance, which calls the view
 * model constructor. create() is the static way to build the factory from a pair of providers.
 */
package com.briralia.home.presentation.tasting_note_wine_search;

import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice;
import com.briralia.home.data.repository.TastingNoteWineSearchRepository;
import com.briralia.home.domain.model.TastingNoteSearchWine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TastingNoteWineSearchViewModel_Factory implements Factory<TastingNoteWineSearchViewModel> {
  private final Provider<RemoteListManagerSlice<TastingNoteSearchWine>> listManagerSliceProvider;

  private final Provider<TastingNoteWineSearchRepository> tastingNoteWineSearchRepositoryProvider;

  /**
   * Only stores the providers; neither is called until get().
   */
  public TastingNoteWineSearchViewModel_Factory(
      Provider<RemoteListManagerSlice<TastingNoteSearchWine>> listManagerSliceProvider,
      Provider<TastingNoteWineSearchRepository> tastingNoteWineSearchRepositoryProvider) {
    this.listManagerSliceProvider = listManagerSliceProvider;
    this.tastingNoteWineSearchRepositoryProvider = tastingNoteWineSearchRepositoryProvider;
  }

  @Override
  public TastingNoteWineSearchViewModel get() {
    // Both providers are read on every call, list slice first, so a provider scoped per request
    // gives each view model its own slice.
    return newInstance(listManagerSliceProvider.get(), tastingNoteWineSearchRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory each time it is called.
   */
  public static TastingNoteWineSearchViewModel_Factory create(
      Provider<RemoteListManagerSlice<TastingNoteSearchWine>> listManagerSliceProvider,
      Provider<TastingNoteWineSearchRepository> tastingNoteWineSearchRepositoryProvider) {
    return new TastingNoteWineSearchViewModel_Factory(listManagerSliceProvider, tastingNoteWineSearchRepositoryProvider);
  }

  /**
   * Direct construction path for callers with ready dependencies; the parameter order mirrors the
   * view model constructor.
   */
  public static TastingNoteWineSearchViewModel newInstance(
      RemoteListManagerSlice<TastingNoteSearchWine> listManagerSlice,
      TastingNoteWineSearchRepository tastingNoteWineSearchRepository) {
    return new TastingNoteWineSearchViewModel(listManagerSlice, tastingNoteWineSearchRepository);
  }
}
