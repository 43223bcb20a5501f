/*
 * Supplies ProducerDtoToProducerMapper instances to Dagger; get delegates to newInstance for a new
 * mapper on every call, and create returns a single factory kept in a lazily initialized holder.
 */
package com.briralia.core.data.mapper.producer;

import dagger.internal.Factory;

public final class ProducerDtoToProducerMapper_Factory implements Factory<ProducerDtoToProducerMapper> {
  @Override
  public ProducerDtoToProducerMapper get() {
    return newInstance();
  }

  public static ProducerDtoToProducerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProducerDtoToProducerMapper newInstance() {
    return new ProducerDtoToProducerMapper();
  }

  private static final class InstanceHolder {
    private static final ProducerDtoToProducerMapper_Factory INSTANCE = new ProducerDtoToProducerMapper_Factory();
  }
}
