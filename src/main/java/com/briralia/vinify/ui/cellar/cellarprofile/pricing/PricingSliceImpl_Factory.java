/*
 * Builds PricingSliceImpl instances for Dagger from a cellar-repository provider and a
 * login-preferences provider. Dagger passes both providers to create once. Each get resolves them
 * and hands the values to newInstance, which calls the constructor, so no slice is reused.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.pricing;

import com.briralia.core.data.local.LoginPreferencesSource;
import com.briralia.vinify.data.WineCellarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricingSliceImpl_Factory implements Factory<PricingSliceImpl> {
  private final Provider<WineCellarRepository> cellarRepositoryProvider;

  private final Provider<LoginPreferencesSource> loginPreferencesSourceProvider;

  public PricingSliceImpl_Factory(Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider) {
    this.cellarRepositoryProvider = cellarRepositoryProvider;
    this.loginPreferencesSourceProvider = loginPreferencesSourceProvider;
  }

  /**
   * The providers are resolved in argument order on every call; the factory itself keeps no
   * instance between calls.
   */
  @Override
  public PricingSliceImpl get() {
    return newInstance(cellarRepositoryProvider.get(), loginPreferencesSourceProvider.get());
  }

  public static PricingSliceImpl_Factory create(
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider) {
    return new PricingSliceImpl_Factory(cellarRepositoryProvider, loginPreferencesSourceProvider);
  }

  /**
   * The cellar repository goes first and login preferences second, the same order as the
   * constructor.
   */
  public static PricingSliceImpl newInstance(WineCellarRepository cellarRepository,
      LoginPreferencesSource loginPreferencesSource) {
    return new PricingSliceImpl(cellarRepository, loginPreferencesSource);
  }
}
