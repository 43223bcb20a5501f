/*
 * Creates SelectGrapeViewModel instances for Dagger from one FilterRepository provider. get
 * resolves the repository and passes it to newInstance, which calls the constructor, so every get
 * builds a separate view model.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.select_grapes;

import com.briralia.vinify.data.FilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGrapeViewModel_Factory implements Factory<SelectGrapeViewModel> {
  private final Provider<FilterRepository> filterRepositoryProvider;

  public SelectGrapeViewModel_Factory(Provider<FilterRepository> filterRepositoryProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  /**
   * The repository is requested from its provider on each call; this factory keeps no reference to
   * it.
   */
  @Override
  public SelectGrapeViewModel get() {
    return newInstance(filterRepositoryProvider.get());
  }

  public static SelectGrapeViewModel_Factory create(
      Provider<FilterRepository> filterRepositoryProvider) {
    return new SelectGrapeViewModel_Factory(filterRepositoryProvider);
  }

  public static SelectGrapeViewModel newInstance(FilterRepository filterRepository) {
    return new SelectGrapeViewModel(filterRepository);
  }
}
