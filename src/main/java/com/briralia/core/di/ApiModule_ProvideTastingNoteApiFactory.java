/*
 * Exposes TastingNoteApi. The Retrofit from the held provider goes into
 * ApiModule.INSTANCE.provideTastingNoteApi, and the returned value is checked for null before it
 * reaches callers.
 */
package com.briralia.core.di;

import com.briralia.core.data.remote.api.TastingNoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTastingNoteApiFactory implements Factory<TastingNoteApi> {
  /**
   * Queried only inside get(), never at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTastingNoteApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TastingNoteApi get() {
    return provideTastingNoteApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideTastingNoteApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTastingNoteApiFactory(retrofitProvider);
  }

  public static TastingNoteApi provideTastingNoteApi(Retrofit retrofit) {
    // Static entry point for callers that already have a Retrofit. It throws NullPointerException
    // if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTastingNoteApi(retrofit));
  }
}
