/*
 * Supplies CellarSummaryRepository objects to Dagger, pairing a CellarSummaryApi with a
 * CellarSummaryDtoToCellarSummaryMapper. Both come from providers saved by the constructor, so
 * nothing is resolved until get() runs; each get() builds a new repository through newInstance().
 */
package com.briralia.core.data.repository;

import com.briralia.core.data.mapper.cellar_summary.CellarSummaryDtoToCellarSummaryMapper;
import com.briralia.core.data.remote.api.CellarSummaryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CellarSummaryRepository_Factory implements Factory<CellarSummaryRepository> {
  private final Provider<CellarSummaryApi> cellarSummaryApiProvider;

  private final Provider<CellarSummaryDtoToCellarSummaryMapper> cellarSummaryDtoToCellarSummaryMapperProvider;

  public CellarSummaryRepository_Factory(Provider<CellarSummaryApi> cellarSummaryApiProvider,
      Provider<CellarSummaryDtoToCellarSummaryMapper> cellarSummaryDtoToCellarSummaryMapperProvider) {
    this.cellarSummaryApiProvider = cellarSummaryApiProvider;
    this.cellarSummaryDtoToCellarSummaryMapperProvider = cellarSummaryDtoToCellarSummaryMapperProvider;
  }

  @Override
  public CellarSummaryRepository get() {
    // The API provider is asked first and the mapper provider second, matching the order in which
    // Java evaluates arguments and the order newInstance() expects.
    return newInstance(cellarSummaryApiProvider.get(), cellarSummaryDtoToCellarSummaryMapperProvider.get());
  }

  public static CellarSummaryRepository_Factory create(
      Provider<CellarSummaryApi> cellarSummaryApiProvider,
      Provider<CellarSummaryDtoToCellarSummaryMapper> cellarSummaryDtoToCellarSummaryMapperProvider) {
    return new CellarSummaryRepository_Factory(cellarSummaryApiProvider, cellarSummaryDtoToCellarSummaryMapperProvider);
  }

  /**
   * Lets callers that already hold both objects build the repository without providers.
   */
  public static CellarSummaryRepository newInstance(CellarSummaryApi cellarSummaryApi,
      CellarSummaryDtoToCellarSummaryMapper cellarSummaryDtoToCellarSummaryMapper) {
    return new CellarSummaryRepository(cellarSummaryApi, cellarSummaryDtoToCellarSummaryMapper);
  }
}
