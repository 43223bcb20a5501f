/*
 * Builds WineOfTheWeekViewModel instances for Dagger. The factory holds one repository provider,
 * and each get() call asks that provider for a WineRepository and passes it to newInstance, which
 * runs the view model constructor.
 */
package com.briralia.vinify.ui.wineofweek;

import com.briralia.vinify.data.WineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineOfTheWeekViewModel_Factory implements Factory<WineOfTheWeekViewModel> {
  private final Provider<WineRepository> wineRepositoryProvider;

  public WineOfTheWeekViewModel_Factory(Provider<WineRepository> wineRepositoryProvider) {
    this.wineRepositoryProvider = wineRepositoryProvider;
  }

  @Override
  public WineOfTheWeekViewModel get() {
    // Each call builds a new view model and queries the provider again; nothing is cached in this
    // factory.
    return newInstance(wineRepositoryProvider.get());
  }

  public static WineOfTheWeekViewModel_Factory create(
      Provider<WineRepository> wineRepositoryProvider) {
    return new WineOfTheWeekViewModel_Factory(wineRepositoryProvider);
  }

  public static WineOfTheWeekViewModel newInstance(WineRepository wineRepository) {
    return new WineOfTheWeekViewModel(wineRepository);
  }
}
