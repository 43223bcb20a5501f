/*
 * Builds BottlesSliceImpl instances for Dagger from a cellar-repository provider and a
 * login-preferences provider. The providers are fixed when create runs; each later get resolves
 * both and passes them to newInstance, so every get returns a new slice.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.bottles;

import com.briralia.core.data.local.LoginPreferencesSource;
import com.briralia.vinify.data.WineCellarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottlesSliceImpl_Factory implements Factory<BottlesSliceImpl> {
  private final Provider<WineCellarRepository> cellarRepositoryProvider;

  private final Provider<LoginPreferencesSource> loginPreferencesSourceProvider;

  public BottlesSliceImpl_Factory(Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider) {
    this.cellarRepositoryProvider = cellarRepositoryProvider;
    this.loginPreferencesSourceProvider = loginPreferencesSourceProvider;
  }

  /**
   * Each call asks both providers again, so whether slices share a repository depends on how those
   * providers are scoped.
   */
  @Override
  public BottlesSliceImpl get() {
    return newInstance(cellarRepositoryProvider.get(), loginPreferencesSourceProvider.get());
  }

  public static BottlesSliceImpl_Factory create(
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider) {
    return new BottlesSliceImpl_Factory(cellarRepositoryProvider, loginPreferencesSourceProvider);
  }

  /**
   * Arguments are positional: cellar repository first, then login preferences, matching the
   * constructor.
   */
  public static BottlesSliceImpl newInstance(WineCellarRepository cellarRepository,
      LoginPreferencesSource loginPreferencesSource) {
    return new BottlesSliceImpl(cellarRepository, loginPreferencesSource);
  }
}
