/*
 * Supplies a FeaturedTastingNotesApi by resolving Retrofit from its provider and handing it to
 * ApiModule.INSTANCE; the instance get() path and the static provide path end in the same null
 * check.
 */
package com.briralia.wine_profile.di;

import com.briralia.wine_profile.data.remote.api.FeaturedTastingNotesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFeaturedTastingNotesApiFactory implements Factory<FeaturedTastingNotesApi> {
  /**
   * Read only inside get(), so constructing the factory does not yet require a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFeaturedTastingNotesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeaturedTastingNotesApi get() {
    return provideFeaturedTastingNotesApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideFeaturedTastingNotesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFeaturedTastingNotesApiFactory(retrofitProvider);
  }

  public static FeaturedTastingNotesApi provideFeaturedTastingNotesApi(Retrofit retrofit) {
    // Throws NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideFeaturedTastingNotesApi(retrofit));
  }
}
