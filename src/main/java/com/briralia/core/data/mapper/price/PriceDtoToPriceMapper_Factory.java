/*
 * Supplies PriceDtoToPriceMapper instances to Dagger; the factory holds no state, so create hands
 * out one shared copy while get builds a new mapper each time.
 */
package com.briralia.core.data.mapper.price;

import dagger.internal.Factory;

public final class PriceDtoToPriceMapper_Factory implements Factory<PriceDtoToPriceMapper> {
  @Override
  public PriceDtoToPriceMapper get() {
    return newInstance();
  }

  public static PriceDtoToPriceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceDtoToPriceMapper newInstance() {
    return new PriceDtoToPriceMapper();
  }

  private static final class InstanceHolder {
    private static final PriceDtoToPriceMapper_Factory INSTANCE = new PriceDtoToPriceMapper_Factory();
  }
}
