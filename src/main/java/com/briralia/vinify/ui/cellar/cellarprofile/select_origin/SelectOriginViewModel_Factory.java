/*
 * Creates SelectOriginViewModel instances for Dagger from one WineCellarRepository provider. get
 * resolves the repository and hands it to newInstance, which calls the constructor, so each get
 * produces a new view model.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.select_origin;

import com.briralia.vinify.data.WineCellarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectOriginViewModel_Factory implements Factory<SelectOriginViewModel> {
  private final Provider<WineCellarRepository> cellarRepositoryProvider;

  public SelectOriginViewModel_Factory(
      Provider<WineCellarRepository> cellarRepositoryProvider) {
    this.cellarRepositoryProvider = cellarRepositoryProvider;
  }

  /**
   * The provider is queried on every call, so sharing of the repository depends on that provider's
   * scope.
   */
  @Override
  public SelectOriginViewModel get() {
    return newInstance(cellarRepositoryProvider.get());
  }

  public static SelectOriginViewModel_Factory create(
      Provider<WineCellarRepository> cellarRepositoryProvider) {
    return new SelectOriginViewModel_Factory(cellarRepositoryProvider);
  }

  public static SelectOriginViewModel newInstance(WineCellarRepository cellarRepository) {
    return new SelectOriginViewModel(cellarRepository);
  }
}
