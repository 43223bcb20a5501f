/*
 * Supplies CellarSummaryDtoToCellarSummaryMapper instances to Dagger without any dependencies; get
 * forwards to newInstance, which always calls the no-argument constructor.
 */
package com.briralia.core.data.mapper.cellar_summary;

import dagger.internal.Factory;

public final class CellarSummaryDtoToCellarSummaryMapper_Factory implements Factory<CellarSummaryDtoToCellarSummaryMapper> {
  @Override
  public CellarSummaryDtoToCellarSummaryMapper get() {
    return newInstance();
  }

  /**
   * Every call returns the same factory held in InstanceHolder, because a factory with no state
   * need not be duplicated.
   */
  public static CellarSummaryDtoToCellarSummaryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CellarSummaryDtoToCellarSummaryMapper newInstance() {
    return new CellarSummaryDtoToCellarSummaryMapper();
  }

  private static final class InstanceHolder {
    private static final CellarSummaryDtoToCellarSummaryMapper_Factory INSTANCE = new CellarSummaryDtoToCellarSummaryMapper_Factory();
  }
}
