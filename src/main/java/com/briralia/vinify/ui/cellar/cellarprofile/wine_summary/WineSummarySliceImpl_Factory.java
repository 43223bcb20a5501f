/*
 * Supplies WineSummarySliceImpl objects to Dagger using the same two dependencies as the wine list
 * slice. Providers are captured in the constructor and resolved only when get() is called, so
 * every call yields a separate slice. The static create and newInstance methods let callers build
 * either the factory or the slice directly without going through the constructor.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.wine_summary;

import com.briralia.core.data.local.LoginPreferencesSource;
import com.briralia.vinify.data.WineCellarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineSummarySliceImpl_Factory implements Factory<WineSummarySliceImpl> {
  private final Provider<LoginPreferencesSource> loginPreferencesSourceProvider;

  private final Provider<WineCellarRepository> cellarRepositoryProvider;

  public WineSummarySliceImpl_Factory(
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider) {
    this.loginPreferencesSourceProvider = loginPreferencesSourceProvider;
    this.cellarRepositoryProvider = cellarRepositoryProvider;
  }

  @Override
  public WineSummarySliceImpl get() {
    // Both providers are queried on each call, so a provider that returns fresh objects gives each
    // slice its own copy.
    return newInstance(loginPreferencesSourceProvider.get(), cellarRepositoryProvider.get());
  }

  public static WineSummarySliceImpl_Factory create(
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider) {
    return new WineSummarySliceImpl_Factory(loginPreferencesSourceProvider, cellarRepositoryProvider);
  }

  public static WineSummarySliceImpl newInstance(LoginPreferencesSource loginPreferencesSource,
      WineCellarRepository cellarRepository) {
    // Needs both values already resolved; no provider is involved here.
    return new WineSummarySliceImpl(loginPreferencesSource, cellarRepository);
  }
}
