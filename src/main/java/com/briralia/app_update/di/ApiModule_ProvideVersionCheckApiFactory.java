/*
 * Exposes the module's provideVersionCheckApi binding as a Dagger factory. get() fetches a
 * Retrofit from its provider and hands it to the module's INSTANCE, which returns the
 * VersionCheckApi.
 */
package com.briralia.app_update.di;

import com.briralia.app_update.data.remote.api.VersionCheckApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideVersionCheckApiFactory implements Factory<VersionCheckApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideVersionCheckApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VersionCheckApi get() {
    return provideVersionCheckApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideVersionCheckApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideVersionCheckApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null API never reaches
   * an injection site.
   */
  public static VersionCheckApi provideVersionCheckApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideVersionCheckApi(retrofit));
  }
}
