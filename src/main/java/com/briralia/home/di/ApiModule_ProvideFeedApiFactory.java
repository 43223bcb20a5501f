/*
 * Supplies a FeedApi to the Dagger graph: get pulls a Retrofit from the held provider and passes
 * it to the static provideFeedApi, which delegates to the ApiModule singleton.
 */
package com.briralia.home.di;

import com.briralia.home.data.remote.api.FeedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFeedApiFactory implements Factory<FeedApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFeedApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedApi get() {
    return provideFeedApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideFeedApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFeedApiFactory(retrofitProvider);
  }

  public static FeedApi provideFeedApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so callers either get a
    // non-null FeedApi or an exception.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideFeedApi(retrofit));
  }
}
