/*
 * Hands the notifications API to the dependency graph by passing the provider's Retrofit instance
 * to ApiModule. Each get asks the provider again, so Retrofit sharing follows that provider's
 * scope. Both get and the static method go through the same null check.
 */
package com.briralia.core.di;

import com.briralia.core.data.remote.api.NotificationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideNotificationsApiFactory implements Factory<NotificationsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNotificationsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsApi get() {
    return provideNotificationsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideNotificationsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNotificationsApiFactory(retrofitProvider);
  }

  public static NotificationsApi provideNotificationsApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if ApiModule returns null, as a
    // provides method must not.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideNotificationsApi(retrofit));
  }
}
