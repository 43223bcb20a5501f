/*
 * Provides CellarSummaryApi by routing a Retrofit from the stored provider through ApiModule's
 * provideCellarSummaryApi. A null result is not allowed.
 */
package com.briralia.core.di;

import com.briralia.core.data.remote.api.CellarSummaryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCellarSummaryApiFactory implements Factory<CellarSummaryApi> {
  /**
   * Kept unresolved until get(), so building the factory does not yet require a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCellarSummaryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CellarSummaryApi get() {
    return provideCellarSummaryApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideCellarSummaryApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCellarSummaryApiFactory(retrofitProvider);
  }

  public static CellarSummaryApi provideCellarSummaryApi(Retrofit retrofit) {
    // Fails with NullPointerException when the module yields null, so injection stops at this
    // point.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCellarSummaryApi(retrofit));
  }
}
