/*
 * Supplies the RecommendationApi: each get() takes a Retrofit from the stored provider and passes
 * it to NetworkModule.INSTANCE.provideRecommendationApi, keeping nothing between calls.
 */
package com.briralia.vinify.di;

import com.briralia.vinify.api.RecommendationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRecommendationApiFactory implements Factory<RecommendationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRecommendationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecommendationApi get() {
    return provideRecommendationApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRecommendationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRecommendationApiFactory(retrofitProvider);
  }

  public static RecommendationApi provideRecommendationApi(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of being handed to
    // whatever injects the API.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRecommendationApi(retrofit));
  }
}
