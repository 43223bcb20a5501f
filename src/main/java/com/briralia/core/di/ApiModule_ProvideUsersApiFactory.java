/*
 * Hands the users API to the dependency graph by passing the provider's Retrofit instance to
 * ApiModule. Each get asks the provider again, so sharing follows that provider's scope.
 */
package com.briralia.core.di;

import com.briralia.core.data.remote.api.UsersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUsersApiFactory implements Factory<UsersApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUsersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsersApi get() {
    return provideUsersApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideUsersApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUsersApiFactory(retrofitProvider);
  }

  public static UsersApi provideUsersApi(Retrofit retrofit) {
    // Throws NullPointerException when ApiModule returns null, since a provides method must yield
    // a value.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideUsersApi(retrofit));
  }
}
