/*
 * Provides VintagesRepository objects to the graph. The factory holds providers for the vintages
 * API and the vintage DTO mapper and resolves them only in get(). It then passes them to
 * newInstance, the one place in this class where the repository constructor is called.
 */
package com.briralia.wine_profile.data.remote.repository;

import com.briralia.wine_profile.data.mapper.VintageDtoToVintageMapper;
import com.briralia.wine_profile.data.remote.api.VintagesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VintagesRepository_Factory implements Factory<VintagesRepository> {
  private final Provider<VintagesApi> vintagesApiProvider;

  private final Provider<VintageDtoToVintageMapper> vintageDtoToVintageMapperProvider;

  public VintagesRepository_Factory(Provider<VintagesApi> vintagesApiProvider,
      Provider<VintageDtoToVintageMapper> vintageDtoToVintageMapperProvider) {
    this.vintagesApiProvider = vintagesApiProvider;
    this.vintageDtoToVintageMapperProvider = vintageDtoToVintageMapperProvider;
  }

  @Override
  public VintagesRepository get() {
    // Resolution order is API then mapper, matching the constructor's parameter order; each call
    // results in a new repository.
    return newInstance(vintagesApiProvider.get(), vintageDtoToVintageMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static VintagesRepository_Factory create(Provider<VintagesApi> vintagesApiProvider,
      Provider<VintageDtoToVintageMapper> vintageDtoToVintageMapperProvider) {
    return new VintagesRepository_Factory(vintagesApiProvider, vintageDtoToVintageMapperProvider);
  }

  public static VintagesRepository newInstance(VintagesApi vintagesApi,
      VintageDtoToVintageMapper vintageDtoToVintageMapper) {
    return new VintagesRepository(vintagesApi, vintageDtoToVintageMapper);
  }
}
