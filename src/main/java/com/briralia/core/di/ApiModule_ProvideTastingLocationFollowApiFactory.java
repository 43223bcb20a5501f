/*
 * Supplies TastingLocationFollowApi. get() fetches a Retrofit from the stored provider and hands
 * it to the static provideTastingLocationFollowApi, which asks ApiModule.INSTANCE for the API and
 * refuses a null answer.
 */
package com.briralia.core.di;

import com.briralia.core.data.remote.api.TastingLocationFollowApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTastingLocationFollowApiFactory implements Factory<TastingLocationFollowApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTastingLocationFollowApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TastingLocationFollowApi get() {
    // Nothing is stored between calls. The module method runs once per get().
    return provideTastingLocationFollowApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideTastingLocationFollowApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTastingLocationFollowApiFactory(retrofitProvider);
  }

  public static TastingLocationFollowApi provideTastingLocationFollowApi(Retrofit retrofit) {
    // A null module result ends in NullPointerException, so no injection site ever sees null here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTastingLocationFollowApi(retrofit));
  }
}
