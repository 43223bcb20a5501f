/*
 * Hilt module pair for SearchResultsViewModel: one binds the instance into the ViewModel map, the
 * other records its class in the key set, each under a lazy class key.
 */
package com.briralia.search_results.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchResultsViewModel_HiltModules {
  private SearchResultsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchResultsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchResultsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true; only the presence of this class key in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SearchResultsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
