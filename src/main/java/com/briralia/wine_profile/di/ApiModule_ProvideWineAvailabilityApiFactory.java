/*
 * Supplies a WineAvailabilityApi for injection: get() pulls Retrofit from its provider and passes
 * it to ApiModule.INSTANCE, which builds the API.
 */
package com.briralia.wine_profile.di;

import com.briralia.wine_profile.data.remote.api.WineAvailabilityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWineAvailabilityApiFactory implements Factory<WineAvailabilityApi> {
  /**
   * Dereferenced only in get(), so the Retrofit dependency is not resolved when the factory is
   * built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideWineAvailabilityApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WineAvailabilityApi get() {
    return provideWineAvailabilityApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideWineAvailabilityApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideWineAvailabilityApiFactory(retrofitProvider);
  }

  public static WineAvailabilityApi provideWineAvailabilityApi(Retrofit retrofit) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideWineAvailabilityApi(retrofit));
  }
}
