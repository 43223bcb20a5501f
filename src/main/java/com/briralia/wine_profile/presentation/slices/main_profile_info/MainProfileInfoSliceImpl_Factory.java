/*
 * Produces MainProfileInfoSliceImpl for Dagger from a CoroutineScope provider and a
 * MainProfileInfoRepository provider. Construction only records the providers, so a dependency
 * that cannot be supplied fails when get runs, not when the factory is built.
 */
package com.briralia.wine_profile.presentation.slices.main_profile_info;

import com.briralia.wine_profile.data.remote.repository.MainProfileInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MainProfileInfoSliceImpl_Factory implements Factory<MainProfileInfoSliceImpl> {
  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<MainProfileInfoRepository> mainProfileInfoRepositoryProvider;

  public MainProfileInfoSliceImpl_Factory(Provider<CoroutineScope> viewModelScopeProvider,
      Provider<MainProfileInfoRepository> mainProfileInfoRepositoryProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.mainProfileInfoRepositoryProvider = mainProfileInfoRepositoryProvider;
  }

  @Override
  public MainProfileInfoSliceImpl get() {
    // Both providers are queried on every call, and the results go straight into a newly
    // constructed slice.
    return newInstance(viewModelScopeProvider.get(), mainProfileInfoRepositoryProvider.get());
  }

  public static MainProfileInfoSliceImpl_Factory create(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<MainProfileInfoRepository> mainProfileInfoRepositoryProvider) {
    return new MainProfileInfoSliceImpl_Factory(viewModelScopeProvider, mainProfileInfoRepositoryProvider);
  }

  /**
   * Static constructor wrapper, also usable without Dagger when both dependencies are already at
   * hand.
   */
  public static MainProfileInfoSliceImpl newInstance(CoroutineScope viewModelScope,
      MainProfileInfoRepository mainProfileInfoRepository) {
    return new MainProfileInfoSliceImpl(viewModelScope, mainProfileInfoRepository);
  }
}
