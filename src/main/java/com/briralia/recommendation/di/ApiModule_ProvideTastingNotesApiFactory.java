/*
 * Dagger factory exposing ApiModule.provideTastingNotesApi as a Factory of RecommendationEditApi,
 * taking the Retrofit instance from its provider on every get.
 */
package com.briralia.recommendation.di;

import com.briralia.recommendation.data.remote.api.RecommendationEditApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTastingNotesApiFactory implements Factory<RecommendationEditApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTastingNotesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecommendationEditApi get() {
    return provideTastingNotesApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideTastingNotesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTastingNotesApiFactory(retrofitProvider);
  }

  public static RecommendationEditApi provideTastingNotesApi(Retrofit retrofit) {
    // The module method's result is null-checked here, so a provides method that returns null
    // fails at this point instead of later inside a consumer.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTastingNotesApi(retrofit));
  }
}
