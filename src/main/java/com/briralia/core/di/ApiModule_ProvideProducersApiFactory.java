/*
 * Provides ProducersApi. get() pulls a Retrofit from the provider and sends it through
 * provideProducersApi to the module's INSTANCE, and a null result ends in NullPointerException.
 */
package com.briralia.core.di;

import com.briralia.core.data.remote.api.producer.ProducersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideProducersApiFactory implements Factory<ProducersApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideProducersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProducersApi get() {
    // Calls into the module again each time and returns whatever object it gives back.
    return provideProducersApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideProducersApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideProducersApiFactory(retrofitProvider);
  }

  public static ProducersApi provideProducersApi(Retrofit retrofit) {
    // checkNotNullFromProvides guards against the module returning null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideProducersApi(retrofit));
  }
}
