/*
 * Supplies RecommendationLikeApi for injection. The stored provider yields a Retrofit at get()
 * time, and the static provideRecommendationLikeApi passes it to ApiModule.INSTANCE, then checks
 * the result for null before returning it.
 */
package com.briralia.core.di;

import com.briralia.core.data.remote.api.RecommendationLikeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRecommendationLikeApiFactory implements Factory<RecommendationLikeApi> {
  /**
   * Resolved lazily, one lookup per get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRecommendationLikeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecommendationLikeApi get() {
    return provideRecommendationLikeApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideRecommendationLikeApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRecommendationLikeApiFactory(retrofitProvider);
  }

  public static RecommendationLikeApi provideRecommendationLikeApi(Retrofit retrofit) {
    // A null from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRecommendationLikeApi(retrofit));
  }
}
