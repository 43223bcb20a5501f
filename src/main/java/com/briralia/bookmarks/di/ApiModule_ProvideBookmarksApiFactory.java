/*
 * Hands the bookmarks API to the dependency graph by passing the provider's Retrofit instance to
 * ApiModule. get asks the provider again on each call, so whether Retrofit is shared depends on
 * that provider's scope.
 */
package com.briralia.bookmarks.di;

import com.briralia.bookmarks.data.remote.api.BookmarksApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideBookmarksApiFactory implements Factory<BookmarksApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideBookmarksApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookmarksApi get() {
    return provideBookmarksApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideBookmarksApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideBookmarksApiFactory(retrofitProvider);
  }

  public static BookmarksApi provideBookmarksApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if ApiModule returns null, since a
    // provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBookmarksApi(retrofit));
  }
}
