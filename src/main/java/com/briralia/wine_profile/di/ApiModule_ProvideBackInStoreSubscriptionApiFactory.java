/*
 * Builds a BackInStoreSubscriptionApi for Dagger from a Retrofit instance by delegating to
 * ApiModule.INSTANCE. get() asks the Retrofit provider anew on every call and caches nothing; the
 * static provide method serves callers that already hold a Retrofit.
 */
package com.briralia.wine_profile.di;

import com.briralia.wine_profile.data.remote.api.BackInStoreSubscriptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideBackInStoreSubscriptionApiFactory implements Factory<BackInStoreSubscriptionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideBackInStoreSubscriptionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BackInStoreSubscriptionApi get() {
    return provideBackInStoreSubscriptionApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideBackInStoreSubscriptionApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideBackInStoreSubscriptionApiFactory(retrofitProvider);
  }

  public static BackInStoreSubscriptionApi provideBackInStoreSubscriptionApi(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so the failure shows up at injection
    // rather than at first use.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBackInStoreSubscriptionApi(retrofit));
  }
}
