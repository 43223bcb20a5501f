/*
 * Supplies OriginsApi to the Dagger graph. get() takes a Retrofit from the stored provider and
 * passes it to the static provideOriginsApi, which calls ApiModule.INSTANCE.
 */
package com.briralia.filters.di;

import com.briralia.filters.data.remote.api.OriginsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOriginsApiFactory implements Factory<OriginsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOriginsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OriginsApi get() {
    return provideOriginsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideOriginsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOriginsApiFactory(retrofitProvider);
  }

  public static OriginsApi provideOriginsApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null OriginsApi
    // never reaches a caller from here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOriginsApi(retrofit));
  }
}
