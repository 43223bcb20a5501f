/*
 * Builds ProducersRepository objects from a ProducersApi and a ProducerDtoToProducerMapper. The
 * two providers are stored at construction but not called until get(), which resolves each one and
 * forwards them to newInstance. Callers that already hold both values can call newInstance
 * directly.
 */
package com.briralia.core.data.repository.producer;

import com.briralia.core.data.mapper.producer.ProducerDtoToProducerMapper;
import com.briralia.core.data.remote.api.producer.ProducersApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProducersRepository_Factory implements Factory<ProducersRepository> {
  private final Provider<ProducersApi> producersApiProvider;

  private final Provider<ProducerDtoToProducerMapper> producerDtoToProducerMapperProvider;

  public ProducersRepository_Factory(Provider<ProducersApi> producersApiProvider,
      Provider<ProducerDtoToProducerMapper> producerDtoToProducerMapperProvider) {
    this.producersApiProvider = producersApiProvider;
    this.producerDtoToProducerMapperProvider = producerDtoToProducerMapperProvider;
  }

  @Override
  public ProducersRepository get() {
    // Every call makes a new repository. If either provider throws, no repository is built.
    return newInstance(producersApiProvider.get(), producerDtoToProducerMapperProvider.get());
  }

  public static ProducersRepository_Factory create(Provider<ProducersApi> producersApiProvider,
      Provider<ProducerDtoToProducerMapper> producerDtoToProducerMapperProvider) {
    return new ProducersRepository_Factory(producersApiProvider, producerDtoToProducerMapperProvider);
  }

  /**
   * Parameter order mirrors the repository constructor: API first, then mapper.
   */
  public static ProducersRepository newInstance(ProducersApi producersApi,
      ProducerDtoToProducerMapper producerDtoToProducerMapper) {
    return new ProducersRepository(producersApi, producerDtoToProducerMapper);
  }
}
