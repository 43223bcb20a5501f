/*
 * Supplies the TastingNoteApi: each get() fetches a Retrofit from the stored provider and passes
 * it to NetworkModule.INSTANCE.provideTastingNoteApi.
 */
package com.briralia.vinify.di;

import com.briralia.vinify.api.TastingNoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTastingNoteApiFactory implements Factory<TastingNoteApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTastingNoteApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TastingNoteApi get() {
    // Which Retrofit arrives depends on how the provider was wired; this factory uses whatever it
    // returns.
    return provideTastingNoteApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideTastingNoteApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTastingNoteApiFactory(retrofitProvider);
  }

  public static TastingNoteApi provideTastingNoteApi(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // an injected TastingNoteApi is never null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTastingNoteApi(retrofit));
  }
}
