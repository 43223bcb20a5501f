/*
 * Builds SelectRegionViewModel instances from a single FilterRepository provider. Each get()
 * resolves that provider and passes the repository to newInstance, which calls the constructor.
 */
package com.briralia.vinify.ui.ranking.select_region;

import com.briralia.vinify.data.FilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectRegionViewModel_Factory implements Factory<SelectRegionViewModel> {
  private final Provider<FilterRepository> filterRepositoryProvider;

  public SelectRegionViewModel_Factory(Provider<FilterRepository> filterRepositoryProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public SelectRegionViewModel get() {
    return newInstance(filterRepositoryProvider.get());
  }

  public static SelectRegionViewModel_Factory create(
      Provider<FilterRepository> filterRepositoryProvider) {
    return new SelectRegionViewModel_Factory(filterRepositoryProvider);
  }

  /**
   * Builds the view model from a repository that is already resolved.
   */
  public static SelectRegionViewModel newInstance(FilterRepository filterRepository) {
    return new SelectRegionViewModel(filterRepository);
  }
}
