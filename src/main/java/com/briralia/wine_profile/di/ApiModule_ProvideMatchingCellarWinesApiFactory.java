/*
 * Provides the CellarWinesApi used for matching cellar wines: get() resolves Retrofit through the
 * stored provider and delegates construction to provideMatchingCellarWinesApi on
 * ApiModule.INSTANCE.
 */
package com.briralia.wine_profile.di;

import com.briralia.wine_profile.data.remote.api.CellarWinesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMatchingCellarWinesApiFactory implements Factory<CellarWinesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMatchingCellarWinesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CellarWinesApi get() {
    // A new Retrofit lookup happens on every call; nothing is cached in this factory.
    return provideMatchingCellarWinesApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideMatchingCellarWinesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMatchingCellarWinesApiFactory(retrofitProvider);
  }

  public static CellarWinesApi provideMatchingCellarWinesApi(Retrofit retrofit) {
    // A null from the module fails immediately with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMatchingCellarWinesApi(retrofit));
  }
}
