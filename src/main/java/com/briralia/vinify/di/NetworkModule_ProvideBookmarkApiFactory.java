/*
 * Supplies a BookmarkApi to Dagger. get() resolves a Retrofit from the provider and delegates to
 * NetworkModule.INSTANCE.provideBookmarkApi. Nothing is cached here, so each get() call repeats
 * the module call.
 */
package com.briralia.vinify.di;

import com.briralia.vinify.api.BookmarkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBookmarkApiFactory implements Factory<BookmarkApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBookmarkApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookmarkApi get() {
    return provideBookmarkApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideBookmarkApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBookmarkApiFactory(retrofitProvider);
  }

  public static BookmarkApi provideBookmarkApi(Retrofit retrofit) {
    // Throws NullPointerException rather than returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBookmarkApi(retrofit));
  }
}
