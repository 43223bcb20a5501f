/*
 * Turns a Retrofit instance into a DrinkingWindowApi through ApiModule.INSTANCE, fetching Retrofit
 * from its provider on each get() call with no caching of its own.
 */
package com.briralia.wine_profile.di;

import com.briralia.wine_profile.data.remote.api.DrinkingWindowApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDrinkingWindowApiFactory implements Factory<DrinkingWindowApi> {
  /**
   * Read only inside get(), so building the factory does not yet create a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDrinkingWindowApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DrinkingWindowApi get() {
    return provideDrinkingWindowApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideDrinkingWindowApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDrinkingWindowApiFactory(retrofitProvider);
  }

  public static DrinkingWindowApi provideDrinkingWindowApi(Retrofit retrofit) {
    // A null from the module is rejected here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDrinkingWindowApi(retrofit));
  }
}
