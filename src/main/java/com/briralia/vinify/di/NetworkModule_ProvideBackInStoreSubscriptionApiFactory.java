/*
 * Supplies a BackInStoreSubscriptionApi to Dagger's object graph. get() takes a Retrofit from the
 * injected provider and passes it to NetworkModule.INSTANCE.provideBackInStoreSubscriptionApi.
 * This class caches nothing, so each get() call runs the module method again.
 */
package com.briralia.vinify.di;

import com.briralia.vinify.api.BackInStoreSubscriptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBackInStoreSubscriptionApiFactory implements Factory<BackInStoreSubscriptionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBackInStoreSubscriptionApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BackInStoreSubscriptionApi get() {
    return provideBackInStoreSubscriptionApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideBackInStoreSubscriptionApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBackInStoreSubscriptionApiFactory(retrofitProvider);
  }

  public static BackInStoreSubscriptionApi provideBackInStoreSubscriptionApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBackInStoreSubscriptionApi(retrofit));
  }
}
