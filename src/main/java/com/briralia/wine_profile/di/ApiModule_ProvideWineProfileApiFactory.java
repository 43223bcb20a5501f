/*
 * Supplies a WineProfileApi by resolving Retrofit from its provider on each get() and delegating
 * construction to ApiModule.INSTANCE; the static provide method lets callers skip the provider.
 */
package com.briralia.wine_profile.di;

import com.briralia.wine_profile.data.remote.api.WineProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWineProfileApiFactory implements Factory<WineProfileApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideWineProfileApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WineProfileApi get() {
    return provideWineProfileApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideWineProfileApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideWineProfileApiFactory(retrofitProvider);
  }

  public static WineProfileApi provideWineProfileApi(Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException so it is never injected
    // silently.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideWineProfileApi(retrofit));
  }
}
