/*
 * Assembles a GooglePlacesRepository from two dependencies, a places source and a DTO-to-place
 * mapper, each held behind its own provider. get() resolves both and passes them to newInstance,
 * the single place that calls the constructor. Going through create() and get() therefore wires
 * the repository the same way as calling newInstance directly.
 */
package com.briralia.core.data.repository.places;

import com.briralia.core.data.mapper.places.PlaceDtoToPlaceMapper;
import com.briralia.core.data.remote.api.places.GooglePlacesSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlacesRepository_Factory implements Factory<GooglePlacesRepository> {
  private final Provider<GooglePlacesSource> googlePlacesSourceProvider;

  private final Provider<PlaceDtoToPlaceMapper> placeDtoToPlaceMapperProvider;

  public GooglePlacesRepository_Factory(
      Provider<GooglePlacesSource> googlePlacesSourceProvider,
      Provider<PlaceDtoToPlaceMapper> placeDtoToPlaceMapperProvider) {
    this.googlePlacesSourceProvider = googlePlacesSourceProvider;
    this.placeDtoToPlaceMapperProvider = placeDtoToPlaceMapperProvider;
  }

  @Override
  public GooglePlacesRepository get() {
    // Arguments follow the constructor's order, source then mapper. Both providers are asked again
    // on every call, so each call builds a new repository.
    return newInstance(googlePlacesSourceProvider.get(), placeDtoToPlaceMapperProvider.get());
  }

  public static GooglePlacesRepository_Factory create(
      Provider<GooglePlacesSource> googlePlacesSourceProvider,
      Provider<PlaceDtoToPlaceMapper> placeDtoToPlaceMapperProvider) {
    return new GooglePlacesRepository_Factory(googlePlacesSourceProvider, placeDtoToPlaceMapperProvider);
  }

  public static GooglePlacesRepository newInstance(GooglePlacesSource googlePlacesSource,
      PlaceDtoToPlaceMapper placeDtoToPlaceMapper) {
    return new GooglePlacesRepository(googlePlacesSource, placeDtoToPlaceMapper);
  }
}
