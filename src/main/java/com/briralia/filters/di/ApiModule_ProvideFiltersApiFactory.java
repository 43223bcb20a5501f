/*
 * Supplies FiltersApi to the Dagger graph. get() takes a Retrofit from the stored provider and
 * passes it to the static provideFiltersApi, which calls ApiModule.INSTANCE.
 */
package com.briralia.filters.di;

import com.briralia.filters.data.remote.api.FiltersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFiltersApiFactory implements Factory<FiltersApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFiltersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FiltersApi get() {
    return provideFiltersApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideFiltersApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFiltersApiFactory(retrofitProvider);
  }

  public static FiltersApi provideFiltersApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null FiltersApi from here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideFiltersApi(retrofit));
  }
}
