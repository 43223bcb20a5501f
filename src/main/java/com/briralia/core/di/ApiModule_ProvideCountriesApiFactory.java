/*
 * Provides CountriesApi. get() obtains a Retrofit from its provider and delegates to the static
 * provideCountriesApi, which calls ApiModule.INSTANCE and checks the result for null.
 */
package com.briralia.core.di;

import com.briralia.core.data.remote.api.country.CountriesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCountriesApiFactory implements Factory<CountriesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCountriesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountriesApi get() {
    // A fresh provider lookup and module call happen on each invocation.
    return provideCountriesApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideCountriesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCountriesApiFactory(retrofitProvider);
  }

  public static CountriesApi provideCountriesApi(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCountriesApi(retrofit));
  }
}
