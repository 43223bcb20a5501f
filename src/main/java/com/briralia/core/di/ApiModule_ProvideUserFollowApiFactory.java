/*
 * Supplies UserFollowApi. get() obtains a Retrofit from its provider and delegates to
 * provideUserFollowApi, which calls ApiModule.INSTANCE and rejects null.
 */
package com.briralia.core.di;

import com.briralia.core.data.remote.api.UserFollowApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserFollowApiFactory implements Factory<UserFollowApi> {
  /**
   * Only read inside get(), so the Retrofit is looked up per call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserFollowApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserFollowApi get() {
    return provideUserFollowApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideUserFollowApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserFollowApiFactory(retrofitProvider);
  }

  public static UserFollowApi provideUserFollowApi(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideUserFollowApi(retrofit));
  }
}
