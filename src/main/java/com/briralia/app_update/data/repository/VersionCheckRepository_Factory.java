/*
 * Builds VersionCheckRepository for Dagger from two providers, one for the version-check API and
 * one for the DTO mapper. create() wraps the providers without resolving them. Each get() asks
 * both providers for a value and passes them, API first, to newInstance, which calls the
 * constructor.
 */
package com.briralia.app_update.data.repository;

import com.briralia.app_update.data.mapper.VersionCheckDtoToVersionCheckMapper;
import com.briralia.app_update.data.remote.api.VersionCheckApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionCheckRepository_Factory implements Factory<VersionCheckRepository> {
  private final Provider<VersionCheckApi> versionCheckApiProvider;

  private final Provider<VersionCheckDtoToVersionCheckMapper> versionCheckDtoToVersionCheckMapperProvider;

  public VersionCheckRepository_Factory(Provider<VersionCheckApi> versionCheckApiProvider,
      Provider<VersionCheckDtoToVersionCheckMapper> versionCheckDtoToVersionCheckMapperProvider) {
    this.versionCheckApiProvider = versionCheckApiProvider;
    this.versionCheckDtoToVersionCheckMapperProvider = versionCheckDtoToVersionCheckMapperProvider;
  }

  /**
   * Both providers are queried on every call, so whether the API and mapper are shared or new
   * depends on their own bindings. A new repository object is constructed each time.
   */
  @Override
  public VersionCheckRepository get() {
    return newInstance(versionCheckApiProvider.get(), versionCheckDtoToVersionCheckMapperProvider.get());
  }

  public static VersionCheckRepository_Factory create(
      Provider<VersionCheckApi> versionCheckApiProvider,
      Provider<VersionCheckDtoToVersionCheckMapper> versionCheckDtoToVersionCheckMapperProvider) {
    return new VersionCheckRepository_Factory(versionCheckApiProvider, versionCheckDtoToVersionCheckMapperProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static VersionCheckRepository newInstance(VersionCheckApi versionCheckApi,
      VersionCheckDtoToVersionCheckMapper versionCheckDtoToVersionCheckMapper) {
    return new VersionCheckRepository(versionCheckApi, versionCheckDtoToVersionCheckMapper);
  }
}
