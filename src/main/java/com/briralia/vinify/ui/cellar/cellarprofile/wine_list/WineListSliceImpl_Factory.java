/*
 * Builds WineListSliceImpl objects for Dagger from two providers: one for login preferences and
 * one for the wine cellar repository. The providers are stored when the factory is built and read
 * only inside get(). Each get() call therefore constructs a new slice from whatever the providers
 * hand out at that moment. newInstance does the same from values already in hand.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.wine_list;

import com.briralia.core.data.local.LoginPreferencesSource;
import com.briralia.vinify.data.WineCellarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineListSliceImpl_Factory implements Factory<WineListSliceImpl> {
  /**
   * Kept as a provider rather than a resolved value so the dependency is fetched anew on every
   * get() call.
   */
  private final Provider<LoginPreferencesSource> loginPreferencesSourceProvider;

  private final Provider<WineCellarRepository> cellarRepositoryProvider;

  public WineListSliceImpl_Factory(
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider) {
    this.loginPreferencesSourceProvider = loginPreferencesSourceProvider;
    this.cellarRepositoryProvider = cellarRepositoryProvider;
  }

  @Override
  public WineListSliceImpl get() {
    // Arguments pass in the constructor's order: preferences first, repository second.
    return newInstance(loginPreferencesSourceProvider.get(), cellarRepositoryProvider.get());
  }

  public static WineListSliceImpl_Factory create(
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider) {
    return new WineListSliceImpl_Factory(loginPreferencesSourceProvider, cellarRepositoryProvider);
  }

  public static WineListSliceImpl newInstance(LoginPreferencesSource loginPreferencesSource,
      WineCellarRepository cellarRepository) {
    return new WineListSliceImpl(loginPreferencesSource, cellarRepository);
  }
}
