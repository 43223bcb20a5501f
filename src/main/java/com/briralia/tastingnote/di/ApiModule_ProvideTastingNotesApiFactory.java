/*
 * Supplies a TastingNoteEditApi to Dagger from a Retrofit instance: get() fetches Retrofit from
 * its provider and delegates to ApiModule.INSTANCE.provideTastingNotesApi through the static
 * method below.
 */
package com.briralia.tastingnote.di;

import com.briralia.tastingnote.data.remote.api.TastingNoteEditApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTastingNotesApiFactory implements Factory<TastingNoteEditApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTastingNotesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TastingNoteEditApi get() {
    return provideTastingNotesApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideTastingNotesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTastingNotesApiFactory(retrofitProvider);
  }

  public static TastingNoteEditApi provideTastingNotesApi(Retrofit retrofit) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of handing null on to dependents.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTastingNotesApi(retrofit));
  }
}
