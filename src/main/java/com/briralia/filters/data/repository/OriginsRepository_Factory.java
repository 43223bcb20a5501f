/*
 * Builds OriginsRepository objects for Dagger from two providers, the origins API and an
 * OriginDtoToOriginMapper. create() wraps them in a new factory, and each get() resolves both and
 * constructs a new repository through newInstance().
 */
package com.briralia.filters.data.repository;

import com.briralia.filters.data.mapper.OriginDtoToOriginMapper;
import com.briralia.filters.data.remote.api.OriginsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OriginsRepository_Factory implements Factory<OriginsRepository> {
  private final Provider<OriginsApi> originsApiProvider;

  private final Provider<OriginDtoToOriginMapper> originDtoToOriginMapperProvider;

  public OriginsRepository_Factory(Provider<OriginsApi> originsApiProvider,
      Provider<OriginDtoToOriginMapper> originDtoToOriginMapperProvider) {
    this.originsApiProvider = originsApiProvider;
    this.originDtoToOriginMapperProvider = originDtoToOriginMapperProvider;
  }

  /**
   * The API provider is queried before the mapper because arguments evaluate left to right. If it
   * throws, the mapper is never requested.
   */
  @Override
  public OriginsRepository get() {
    return newInstance(originsApiProvider.get(), originDtoToOriginMapperProvider.get());
  }

  public static OriginsRepository_Factory create(Provider<OriginsApi> originsApiProvider,
      Provider<OriginDtoToOriginMapper> originDtoToOriginMapperProvider) {
    return new OriginsRepository_Factory(originsApiProvider, originDtoToOriginMapperProvider);
  }

  /**
   * Used by get(), and callable directly when both dependencies already exist.
   */
  public static OriginsRepository newInstance(OriginsApi originsApi,
      OriginDtoToOriginMapper originDtoToOriginMapper) {
    return new OriginsRepository(originsApi, originDtoToOriginMapper);
  }
}
