/*
 * Exposes UserCellarApi by routing a Retrofit from the held provider through ApiModule's
 * provideUserCellarApi and refusing a null return.
 */
package com.briralia.core.di;

import com.briralia.core.data.remote.api.UserCellarApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserCellarApiFactory implements Factory<UserCellarApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserCellarApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserCellarApi get() {
    // Repeats the provider lookup and module call each time it is invoked.
    return provideUserCellarApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideUserCellarApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserCellarApiFactory(retrofitProvider);
  }

  public static UserCellarApi provideUserCellarApi(Retrofit retrofit) {
    // Usable directly with an existing Retrofit. It throws NullPointerException on a null module
    // result.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideUserCellarApi(retrofit));
  }
}
