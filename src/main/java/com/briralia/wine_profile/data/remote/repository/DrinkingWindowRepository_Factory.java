/*
 * Creates DrinkingWindowRepository objects for the dependency graph. It stores a provider of the
 * drinking window API and a provider of the DTO-to-domain mapper, and waits until get() to resolve
 * them. get() passes the resolved pair through newInstance into the repository constructor.
 */
package com.briralia.wine_profile.data.remote.repository;

import com.briralia.wine_profile.data.mapper.DrinkingWindowDtoToDrinkingWindowMapper;
import com.briralia.wine_profile.data.remote.api.DrinkingWindowApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrinkingWindowRepository_Factory implements Factory<DrinkingWindowRepository> {
  private final Provider<DrinkingWindowApi> drinkingWindowApiProvider;

  private final Provider<DrinkingWindowDtoToDrinkingWindowMapper> drinkingWindowDtoToDrinkingWindowMapperProvider;

  public DrinkingWindowRepository_Factory(Provider<DrinkingWindowApi> drinkingWindowApiProvider,
      Provider<DrinkingWindowDtoToDrinkingWindowMapper> drinkingWindowDtoToDrinkingWindowMapperProvider) {
    // Providers are kept rather than their values, so nothing downstream is created when the
    // factory itself is built.
    this.drinkingWindowApiProvider = drinkingWindowApiProvider;
    this.drinkingWindowDtoToDrinkingWindowMapperProvider = drinkingWindowDtoToDrinkingWindowMapperProvider;
  }

  @Override
  public DrinkingWindowRepository get() {
    return newInstance(drinkingWindowApiProvider.get(), drinkingWindowDtoToDrinkingWindowMapperProvider.get());
  }

  public static DrinkingWindowRepository_Factory create(
      Provider<DrinkingWindowApi> drinkingWindowApiProvider,
      Provider<DrinkingWindowDtoToDrinkingWindowMapper> drinkingWindowDtoToDrinkingWindowMapperProvider) {
    return new DrinkingWindowRepository_Factory(drinkingWindowApiProvider, drinkingWindowDtoToDrinkingWindowMapperProvider);
  }

  /**
   * Callable directly with an already built API and mapper, skipping the providers entirely; it
   * adds no checks of its own.
   */
  public static DrinkingWindowRepository newInstance(DrinkingWindowApi drinkingWindowApi,
      DrinkingWindowDtoToDrinkingWindowMapper drinkingWindowDtoToDrinkingWindowMapper) {
    return new DrinkingWindowRepository(drinkingWindowApi, drinkingWindowDtoToDrinkingWindowMapper);
  }
}
