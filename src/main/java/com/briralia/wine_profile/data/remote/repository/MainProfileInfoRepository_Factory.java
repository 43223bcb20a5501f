/*
 * Supplies MainProfileInfoRepository instances via Dagger's Factory, which extends
 * javax.inject.Provider, so this factory can be passed wherever a provider of the repository is
 * expected. It keeps providers for the main profile info API and its DTO mapper and combines them
 * through newInstance on each get().
 */
package com.briralia.wine_profile.data.remote.repository;

import com.briralia.wine_profile.data.mapper.MainProfileInfoDtoToMainProfileInfoMapper;
import com.briralia.wine_profile.data.remote.api.MainProfileInfoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainProfileInfoRepository_Factory implements Factory<MainProfileInfoRepository> {
  private final Provider<MainProfileInfoApi> mainProfileInfoApiProvider;

  private final Provider<MainProfileInfoDtoToMainProfileInfoMapper> mainProfileInfoDtoToMainProfileInfoMapperProvider;

  public MainProfileInfoRepository_Factory(Provider<MainProfileInfoApi> mainProfileInfoApiProvider,
      Provider<MainProfileInfoDtoToMainProfileInfoMapper> mainProfileInfoDtoToMainProfileInfoMapperProvider) {
    this.mainProfileInfoApiProvider = mainProfileInfoApiProvider;
    this.mainProfileInfoDtoToMainProfileInfoMapperProvider = mainProfileInfoDtoToMainProfileInfoMapperProvider;
  }

  @Override
  public MainProfileInfoRepository get() {
    // No caching happens here: two calls give two distinct repositories, each built from whatever
    // the two providers return at that moment.
    return newInstance(mainProfileInfoApiProvider.get(), mainProfileInfoDtoToMainProfileInfoMapperProvider.get());
  }

  public static MainProfileInfoRepository_Factory create(
      Provider<MainProfileInfoApi> mainProfileInfoApiProvider,
      Provider<MainProfileInfoDtoToMainProfileInfoMapper> mainProfileInfoDtoToMainProfileInfoMapperProvider) {
    return new MainProfileInfoRepository_Factory(mainProfileInfoApiProvider, mainProfileInfoDtoToMainProfileInfoMapperProvider);
  }

  /**
   * Takes resolved dependencies rather than providers and returns the constructor's result
   * unchanged.
   */
  public static MainProfileInfoRepository newInstance(MainProfileInfoApi mainProfileInfoApi,
      MainProfileInfoDtoToMainProfileInfoMapper mainProfileInfoDtoToMainProfileInfoMapper) {
    return new MainProfileInfoRepository(mainProfileInfoApi, mainProfileInfoDtoToMainProfileInfoMapper);
  }
}
