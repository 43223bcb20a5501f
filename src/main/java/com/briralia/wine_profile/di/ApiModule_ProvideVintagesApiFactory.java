/*
 * Creates a VintagesApi from Retrofit by delegating to ApiModule.INSTANCE, with get() resolving
 * Retrofit from its provider at call time rather than at construction.
 */
package com.briralia.wine_profile.di;

import com.briralia.wine_profile.data.remote.api.VintagesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideVintagesApiFactory implements Factory<VintagesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideVintagesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VintagesApi get() {
    return provideVintagesApi(retrofitProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static ApiModule_ProvideVintagesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideVintagesApiFactory(retrofitProvider);
  }

  public static VintagesApi provideVintagesApi(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException before it
    // can be injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideVintagesApi(retrofit));
  }
}
