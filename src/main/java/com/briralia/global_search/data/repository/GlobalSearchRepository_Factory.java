/*
 * Builds GlobalSearchRepository instances for Dagger from a provider of the search API and a
 * provider of the DTO-to-model mapper. get() resolves both providers and passes them to
 * newInstance. create wraps the providers into a new factory, and newInstance constructs the
 * repository directly from resolved objects.
 */
package com.briralia.global_search.data.repository;

import com.briralia.global_search.data.mapper.GlobalSearchDtoToGlobalSearchMapper;
import com.briralia.global_search.data.remote.api.GlobalSearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalSearchRepository_Factory implements Factory<GlobalSearchRepository> {
  private final Provider<GlobalSearchApi> globalSearchApiProvider;

  private final Provider<GlobalSearchDtoToGlobalSearchMapper> globalSearchDtoToGlobalSearchMapperProvider;

  public GlobalSearchRepository_Factory(Provider<GlobalSearchApi> globalSearchApiProvider,
      Provider<GlobalSearchDtoToGlobalSearchMapper> globalSearchDtoToGlobalSearchMapperProvider) {
    this.globalSearchApiProvider = globalSearchApiProvider;
    this.globalSearchDtoToGlobalSearchMapperProvider = globalSearchDtoToGlobalSearchMapperProvider;
  }

  @Override
  public GlobalSearchRepository get() {
    // Both providers are queried on every call, so each call builds a new repository. It shares an
    // API or mapper with other repositories only if those providers return shared objects.
    return newInstance(globalSearchApiProvider.get(), globalSearchDtoToGlobalSearchMapperProvider.get());
  }

  public static GlobalSearchRepository_Factory create(
      Provider<GlobalSearchApi> globalSearchApiProvider,
      Provider<GlobalSearchDtoToGlobalSearchMapper> globalSearchDtoToGlobalSearchMapperProvider) {
    return new GlobalSearchRepository_Factory(globalSearchApiProvider, globalSearchDtoToGlobalSearchMapperProvider);
  }

  public static GlobalSearchRepository newInstance(GlobalSearchApi globalSearchApi,
      GlobalSearchDtoToGlobalSearchMapper globalSearchDtoToGlobalSearchMapper) {
    return new GlobalSearchRepository(globalSearchApi, globalSearchDtoToGlobalSearchMapper);
  }
}
