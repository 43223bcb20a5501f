/*
 * Supplies a WineOfTheDayApi to the Dagger graph: get resolves Retrofit from its provider and
 * hands it to the static provideWineOfTheDayApi, which calls the ApiModule singleton and rejects a
 * null result.
 */
package com.briralia.home.di;

import com.briralia.home.data.remote.api.WineOfTheDayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWineOfTheDayApiFactory implements Factory<WineOfTheDayApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideWineOfTheDayApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WineOfTheDayApi get() {
    // The factory keeps no instance, so each get asks the provider again and calls the module
    // method again.
    return provideWineOfTheDayApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideWineOfTheDayApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideWineOfTheDayApiFactory(retrofitProvider);
  }

  public static WineOfTheDayApi provideWineOfTheDayApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideWineOfTheDayApi(retrofit));
  }
}
