/*
 * Exposes LocationsApi by feeding a Retrofit from the held provider into
 * ApiModule.INSTANCE.provideLocationsApi and refusing a null result.
 */
package com.briralia.core.di;

import com.briralia.core.data.remote.api.LocationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLocationsApiFactory implements Factory<LocationsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLocationsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationsApi get() {
    // This factory caches nothing: repeated calls repeat both the provider lookup and the module
    // call.
    return provideLocationsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideLocationsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLocationsApiFactory(retrofitProvider);
  }

  /**
   * Static, so callers that already hold a Retrofit can get the API without a provider.
   */
  public static LocationsApi provideLocationsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLocationsApi(retrofit));
  }
}
