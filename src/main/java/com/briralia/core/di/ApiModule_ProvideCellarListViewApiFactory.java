/*
 * Supplies CellarListViewApi to the dependency graph. At get() time it fetches a Retrofit from the
 * held provider and passes it into ApiModule.INSTANCE.provideCellarListViewApi.
 */
package com.briralia.core.di;

import com.briralia.core.data.remote.api.CellarListViewApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCellarListViewApiFactory implements Factory<CellarListViewApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCellarListViewApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CellarListViewApi get() {
    // The module method runs again on every get(), because this factory stores no result.
    return provideCellarListViewApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideCellarListViewApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCellarListViewApiFactory(retrofitProvider);
  }

  public static CellarListViewApi provideCellarListViewApi(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here instead of reaching an injected
    // field.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCellarListViewApi(retrofit));
  }
}
