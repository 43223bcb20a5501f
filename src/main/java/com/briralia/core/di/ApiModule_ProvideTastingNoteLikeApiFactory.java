/*
 * Provides TastingNoteLikeApi. get() resolves a Retrofit from the provider and forwards it through
 * provideTastingNoteLikeApi to the module's INSTANCE, with a null check on the way out.
 */
package com.briralia.core.di;

import com.briralia.core.data.remote.api.TastingNoteLikeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTastingNoteLikeApiFactory implements Factory<TastingNoteLikeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTastingNoteLikeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TastingNoteLikeApi get() {
    // Runs the module method again on each call rather than reusing an earlier API.
    return provideTastingNoteLikeApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideTastingNoteLikeApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTastingNoteLikeApiFactory(retrofitProvider);
  }

  public static TastingNoteLikeApi provideTastingNoteLikeApi(Retrofit retrofit) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTastingNoteLikeApi(retrofit));
  }
}
