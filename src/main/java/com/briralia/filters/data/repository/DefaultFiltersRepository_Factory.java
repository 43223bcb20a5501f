/*
 * Builds DefaultFiltersRepository objects for Dagger from nine providers: the filters API plus
 * mappers for styles, bottle sizes, stores, grapes, experts, food pairings, restaurants and
 * cities. create() wraps the providers in a new factory. get() pulls one value from each provider
 * and passes them to newInstance(), which calls the repository constructor. Nothing is cached, so
 * every get() yields a new repository. Whether its dependencies are shared depends on the
 * providers passed in.
 */
package com.briralia.filters.data.repository;

import com.briralia.core.data.mapper.store.StoreDtoToStoreMapper;
import com.briralia.filters.data.mapper.BottleSizeDtoToBottleSizeMapper;
import com.briralia.filters.data.mapper.CityDtoToCityMapper;
import com.briralia.filters.data.mapper.FoodPairingDtoToFoodPairingMapper;
import com.briralia.filters.data.mapper.GrapeDtoToGrapeMapper;
import com.briralia.filters.data.mapper.RestaurantDtoToRestaurantMapper;
import com.briralia.filters.data.mapper.StyleDtoToStyleMapper;
import com.briralia.filters.data.mapper.UserDtoToExpertMapper;
import com.briralia.filters.data.remote.api.FiltersApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultFiltersRepository_Factory implements Factory<DefaultFiltersRepository> {
  /**
   * Providers are stored rather than resolved, so no dependency is created until a repository is
   * actually requested through get().
   */
  private final Provider<FiltersApi> filtersApiProvider;

  private final Provider<StyleDtoToStyleMapper> styleDtoToStyleMapperProvider;

  private final Provider<BottleSizeDtoToBottleSizeMapper> bottleSizeDtoToBottleSizeMapperProvider;

  private final Provider<StoreDtoToStoreMapper> storeDtoToStoreMapperProvider;

  private final Provider<GrapeDtoToGrapeMapper> grapeDtoToGrapeMapperProvider;

  private final Provider<UserDtoToExpertMapper> userDtoToExpertMapperProvider;

  private final Provider<FoodPairingDtoToFoodPairingMapper> foodPairingDtoToFoodPairingMapperProvider;

  private final Provider<RestaurantDtoToRestaurantMapper> restaurantDtoToRestaurantMapperProvider;

  private final Provider<CityDtoToCityMapper> cityDtoToCityMapperProvider;

  /**
   * Each parameter is stored in its matching field. A null provider is not rejected here; it only
   * fails with a NullPointerException once get() calls it.
   */
  public DefaultFiltersRepository_Factory(
      Provider<FiltersApi> filtersApiProvider,
      Provider<StyleDtoToStyleMapper> styleDtoToStyleMapperProvider,
      Provider<BottleSizeDtoToBottleSizeMapper> bottleSizeDtoToBottleSizeMapperProvider,
      Provider<StoreDtoToStoreMapper> storeDtoToStoreMapperProvider,
      Provider<GrapeDtoToGrapeMapper> grapeDtoToGrapeMapperProvider,
      Provider<UserDtoToExpertMapper> userDtoToExpertMapperProvider,
      Provider<FoodPairingDtoToFoodPairingMapper> foodPairingDtoToFoodPairingMapperProvider,
      Provider<RestaurantDtoToRestaurantMapper> restaurantDtoToRestaurantMapperProvider,
      Provider<CityDtoToCityMapper> cityDtoToCityMapperProvider) {
    this.filtersApiProvider = filtersApiProvider;
    this.styleDtoToStyleMapperProvider = styleDtoToStyleMapperProvider;
    this.bottleSizeDtoToBottleSizeMapperProvider = bottleSizeDtoToBottleSizeMapperProvider;
    this.storeDtoToStoreMapperProvider = storeDtoToStoreMapperProvider;
    this.grapeDtoToGrapeMapperProvider = grapeDtoToGrapeMapperProvider;
    this.userDtoToExpertMapperProvider = userDtoToExpertMapperProvider;
    this.foodPairingDtoToFoodPairingMapperProvider = foodPairingDtoToFoodPairingMapperProvider;
    this.restaurantDtoToRestaurantMapperProvider = restaurantDtoToRestaurantMapperProvider;
    this.cityDtoToCityMapperProvider = cityDtoToCityMapperProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in this order: filters
   * API, style, bottle size, store, grape, expert, food pairing, restaurant, city. If one throws,
   * the later ones are never called and no repository is built. Every parameter has a distinct
   * type, so a swapped argument fails to compile rather than silently miswiring.
   */
  @Override
  public DefaultFiltersRepository get() {
    return newInstance(filtersApiProvider.get(), styleDtoToStyleMapperProvider.get(), bottleSizeDtoToBottleSizeMapperProvider.get(), storeDtoToStoreMapperProvider.get(), grapeDtoToGrapeMapperProvider.get(), userDtoToExpertMapperProvider.get(), foodPairingDtoToFoodPairingMapperProvider.get(), restaurantDtoToRestaurantMapperProvider.get(), cityDtoToCityMapperProvider.get());
  }

  /**
   * Forwards the nine providers to the constructor. Each call therefore makes a separate factory,
   * unlike the shared singletons the parameterless mapper factories return.
   */
  public static DefaultFiltersRepository_Factory create(
      Provider<FiltersApi> filtersApiProvider,
      Provider<StyleDtoToStyleMapper> styleDtoToStyleMapperProvider,
      Provider<BottleSizeDtoToBottleSizeMapper> bottleSizeDtoToBottleSizeMapperProvider,
      Provider<StoreDtoToStoreMapper> storeDtoToStoreMapperProvider,
      Provider<GrapeDtoToGrapeMapper> grapeDtoToGrapeMapperProvider,
      Provider<UserDtoToExpertMapper> userDtoToExpertMapperProvider,
      Provider<FoodPairingDtoToFoodPairingMapper> foodPairingDtoToFoodPairingMapperProvider,
      Provider<RestaurantDtoToRestaurantMapper> restaurantDtoToRestaurantMapperProvider,
      Provider<CityDtoToCityMapper> cityDtoToCityMapperProvider) {
    return new DefaultFiltersRepository_Factory(filtersApiProvider, styleDtoToStyleMapperProvider, bottleSizeDtoToBottleSizeMapperProvider, storeDtoToStoreMapperProvider, grapeDtoToGrapeMapperProvider, userDtoToExpertMapperProvider, foodPairingDtoToFoodPairingMapperProvider, restaurantDtoToRestaurantMapperProvider, cityDtoToCityMapperProvider);
  }

  /**
   * Builds a repository directly from ready dependencies, bypassing providers. get() funnels
   * through here, so a change to the repository constructor's parameters needs editing in one
   * place.
   */
  public static DefaultFiltersRepository newInstance(FiltersApi filtersApi,
      StyleDtoToStyleMapper styleDtoToStyleMapper,
      BottleSizeDtoToBottleSizeMapper bottleSizeDtoToBottleSizeMapper,
      StoreDtoToStoreMapper storeDtoToStoreMapper, GrapeDtoToGrapeMapper grapeDtoToGrapeMapper,
      UserDtoToExpertMapper userDtoToExpertMapper,
      FoodPairingDtoToFoodPairingMapper foodPairingDtoToFoodPairingMapper,
      RestaurantDtoToRestaurantMapper restaurantDtoToRestaurantMapper,
      CityDtoToCityMapper cityDtoToCityMapper) {
    return new DefaultFiltersRepository(filtersApi, styleDtoToStyleMapper, bottleSizeDtoToBottleSizeMapper, storeDtoToStoreMapper, grapeDtoToGrapeMapper, userDtoToExpertMapper, foodPairingDtoToFoodPairingMapper, restaurantDtoToRestaurantMapper, cityDtoToCityMapper);
  }
}
