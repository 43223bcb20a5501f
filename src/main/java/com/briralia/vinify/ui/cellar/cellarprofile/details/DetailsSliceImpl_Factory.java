/*
 * Supplies DetailsSliceImpl instances to Dagger from six providers: login preferences plus the
 * cellar, filter, volume, vintage and drinking-window repositories. The providers are fixed at
 * construction through create. Each get call resolves all six and passes them positionally to
 * newInstance, which calls the constructor. Nothing is cached here, so every get yields a new
 * DetailsSliceImpl.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.details;

import com.briralia.core.data.local.LoginPreferencesSource;
import com.briralia.core.data.repository.DrinkingWindowRepository;
import com.briralia.core.data.repository.VintageRepository;
import com.briralia.vinify.data.FilterRepository;
import com.briralia.vinify.data.VolumeRepository;
import com.briralia.vinify.data.WineCellarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsSliceImpl_Factory implements Factory<DetailsSliceImpl> {
  /**
   * The six final provider fields are set once, and their order matches the constructor's
   * parameter order, which get relies on.
   */
  private final Provider<LoginPreferencesSource> loginPreferencesSourceProvider;

  private final Provider<WineCellarRepository> cellarRepositoryProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<VolumeRepository> volumeRepositoryProvider;

  private final Provider<VintageRepository> vintageRepositoryProvider;

  private final Provider<DrinkingWindowRepository> drinkingWindowRepositoryProvider;

  public DetailsSliceImpl_Factory(Provider<LoginPreferencesSource> loginPreferencesSourceProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<VolumeRepository> volumeRepositoryProvider,
      Provider<VintageRepository> vintageRepositoryProvider,
      Provider<DrinkingWindowRepository> drinkingWindowRepositoryProvider) {
    this.loginPreferencesSourceProvider = loginPreferencesSourceProvider;
    this.cellarRepositoryProvider = cellarRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.volumeRepositoryProvider = volumeRepositoryProvider;
    this.vintageRepositoryProvider = vintageRepositoryProvider;
    this.drinkingWindowRepositoryProvider = drinkingWindowRepositoryProvider;
  }

  @Override
  public DetailsSliceImpl get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are never called and no slice is built.
    return newInstance(loginPreferencesSourceProvider.get(), cellarRepositoryProvider.get(), filterRepositoryProvider.get(), volumeRepositoryProvider.get(), vintageRepositoryProvider.get(), drinkingWindowRepositoryProvider.get());
  }

  public static DetailsSliceImpl_Factory create(
      Provider<LoginPreferencesSource> loginPreferencesSourceProvider,
      Provider<WineCellarRepository> cellarRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<VolumeRepository> volumeRepositoryProvider,
      Provider<VintageRepository> vintageRepositoryProvider,
      Provider<DrinkingWindowRepository> drinkingWindowRepositoryProvider) {
    return new DetailsSliceImpl_Factory(loginPreferencesSourceProvider, cellarRepositoryProvider, filterRepositoryProvider, volumeRepositoryProvider, vintageRepositoryProvider, drinkingWindowRepositoryProvider);
  }

  /**
   * Login preferences come first here, while BottlesSliceImpl_Factory and PricingSliceImpl_Factory
   * put the cellar repository first, so callers cannot assume one shared argument order across
   * these factories.
   */
  public static DetailsSliceImpl newInstance(
      LoginPreferencesSource loginPreferencesSource, WineCellarRepository cellarRepository,
      FilterRepository filterRepository, VolumeRepository volumeRepository,
      VintageRepository vintageRepository, DrinkingWindowRepository drinkingWindowRepository) {
    return new DetailsSliceImpl(loginPreferencesSource, cellarRepository, filterRepository, volumeRepository, vintageRepository, drinkingWindowRepository);
  }
}
