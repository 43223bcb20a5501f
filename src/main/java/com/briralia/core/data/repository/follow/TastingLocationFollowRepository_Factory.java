/*
 * Produces TastingLocationFollowRepository objects whose only dependency is a
 * TastingLocationFollowApi, held behind a provider. Each get() asks that provider for an API
 * instance and constructs a new repository around it. create() wraps a provider in a new factory.
 */
package com.briralia.core.data.repository.follow;

import com.briralia.core.data.remote.api.TastingLocationFollowApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TastingLocationFollowRepository_Factory implements Factory<TastingLocationFollowRepository> {
  private final Provider<TastingLocationFollowApi> tastingLocationFollowApiProvider;

  public TastingLocationFollowRepository_Factory(
      Provider<TastingLocationFollowApi> tastingLocationFollowApiProvider) {
    this.tastingLocationFollowApiProvider = tastingLocationFollowApiProvider;
  }

  @Override
  public TastingLocationFollowRepository get() {
    // The provider is queried on each call rather than once at construction, so the repository
    // receives whatever instance the binding currently supplies.
    return newInstance(tastingLocationFollowApiProvider.get());
  }

  public static TastingLocationFollowRepository_Factory create(
      Provider<TastingLocationFollowApi> tastingLocationFollowApiProvider) {
    return new TastingLocationFollowRepository_Factory(tastingLocationFollowApiProvider);
  }

  public static TastingLocationFollowRepository newInstance(
      TastingLocationFollowApi tastingLocationFollowApi) {
    return new TastingLocationFollowRepository(tastingLocationFollowApi);
  }
}
