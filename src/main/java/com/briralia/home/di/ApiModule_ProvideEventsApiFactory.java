/*
 * Lets Dagger build EventsApi on demand. get() keeps nothing: each call takes a Retrofit from the
 * provider at that moment and passes it to ApiModule.provideEventsApi. The static method checks
 * the result with checkNotNullFromProvides, so a null from the module fails here, not at first
 * use.
 */
package com.briralia.home.di;

import com.briralia.home.data.remote.api.EventsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideEventsApiFactory implements Factory<EventsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEventsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventsApi get() {
    return provideEventsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideEventsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEventsApiFactory(retrofitProvider);
  }

  public static EventsApi provideEventsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideEventsApi(retrofit));
  }
}
