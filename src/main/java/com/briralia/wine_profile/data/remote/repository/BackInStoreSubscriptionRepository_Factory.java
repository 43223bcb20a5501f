/*
 * Builds BackInStoreSubscriptionRepository instances for Dagger: the factory keeps a provider for
 * the subscription API, and each get() resolves it and passes the API to newInstance, which calls
 * the repository constructor.
 */
package com.briralia.wine_profile.data.remote.repository;

import com.briralia.wine_profile.data.remote.api.BackInStoreSubscriptionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackInStoreSubscriptionRepository_Factory implements Factory<BackInStoreSubscriptionRepository> {
  private final Provider<BackInStoreSubscriptionApi> backInStoreSubscriptionApiProvider;

  public BackInStoreSubscriptionRepository_Factory(
      Provider<BackInStoreSubscriptionApi> backInStoreSubscriptionApiProvider) {
    this.backInStoreSubscriptionApiProvider = backInStoreSubscriptionApiProvider;
  }

  @Override
  public BackInStoreSubscriptionRepository get() {
    // Every call constructs a new repository; the API provider is queried again each time, so
    // whether repositories share one API object depends on how that provider is bound.
    return newInstance(backInStoreSubscriptionApiProvider.get());
  }

  public static BackInStoreSubscriptionRepository_Factory create(
      Provider<BackInStoreSubscriptionApi> backInStoreSubscriptionApiProvider) {
    return new BackInStoreSubscriptionRepository_Factory(backInStoreSubscriptionApiProvider);
  }

  public static BackInStoreSubscriptionRepository newInstance(
      BackInStoreSubscriptionApi backInStoreSubscriptionApi) {
    return new BackInStoreSubscriptionRepository(backInStoreSubscriptionApi);
  }
}
