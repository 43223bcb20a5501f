/*
 * Builds WineProfileDtoToWineProfileMapper objects for Dagger from two dependencies, a
 * VintageDtoToVintageMapper and a ProducerDtoToProducerMapper. Both are held as Providers and
 * resolved on every get() call, so a new wine profile mapper is made each time, wired with
 * whatever the two providers return then.
 */
package com.briralia.wine_profile.data.mapper;

import com.briralia.core.data.mapper.producer.ProducerDtoToProducerMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineProfileDtoToWineProfileMapper_Factory implements Factory<WineProfileDtoToWineProfileMapper> {
  private final Provider<VintageDtoToVintageMapper> vintageDtoToVintageMapperProvider;

  private final Provider<ProducerDtoToProducerMapper> producerDtoToProducerMapperProvider;

  public WineProfileDtoToWineProfileMapper_Factory(
      Provider<VintageDtoToVintageMapper> vintageDtoToVintageMapperProvider,
      Provider<ProducerDtoToProducerMapper> producerDtoToProducerMapperProvider) {
    this.vintageDtoToVintageMapperProvider = vintageDtoToVintageMapperProvider;
    this.producerDtoToProducerMapperProvider = producerDtoToProducerMapperProvider;
  }

  @Override
  public WineProfileDtoToWineProfileMapper get() {
    // Arguments go in the order the mapper's constructor expects: the vintage mapper first, then
    // the producer mapper; swapping the providers would not compile because their types differ.
    return newInstance(vintageDtoToVintageMapperProvider.get(), producerDtoToProducerMapperProvider.get());
  }

  public static WineProfileDtoToWineProfileMapper_Factory create(
      Provider<VintageDtoToVintageMapper> vintageDtoToVintageMapperProvider,
      Provider<ProducerDtoToProducerMapper> producerDtoToProducerMapperProvider) {
    return new WineProfileDtoToWineProfileMapper_Factory(vintageDtoToVintageMapperProvider, producerDtoToProducerMapperProvider);
  }

  /**
   * Direct construction path taking already resolved mappers, bypassing both providers.
   */
  public static WineProfileDtoToWineProfileMapper newInstance(
      VintageDtoToVintageMapper vintageDtoToVintageMapper,
      ProducerDtoToProducerMapper producerDtoToProducerMapper) {
    return new WineProfileDtoToWineProfileMapper(vintageDtoToVintageMapper, producerDtoToProducerMapper);
  }
}
