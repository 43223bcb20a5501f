/*
 * Supplies TastingNoteLikeRepository instances. get() asks the stored provider for a
 * TastingNoteLikeApi and hands it to newInstance, so each call yields a new repository.
 */
package com.briralia.core.data.repository.like;

import com.briralia.core.data.remote.api.TastingNoteLikeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TastingNoteLikeRepository_Factory implements Factory<TastingNoteLikeRepository> {
  private final Provider<TastingNoteLikeApi> tastingNoteLikeApiProvider;

  public TastingNoteLikeRepository_Factory(
      Provider<TastingNoteLikeApi> tastingNoteLikeApiProvider) {
    this.tastingNoteLikeApiProvider = tastingNoteLikeApiProvider;
  }

  @Override
  public TastingNoteLikeRepository get() {
    // Nothing is cached here. Two get() calls give two repositories, each built from whatever API
    // the provider returns at that moment.
    return newInstance(tastingNoteLikeApiProvider.get());
  }

  public static TastingNoteLikeRepository_Factory create(
      Provider<TastingNoteLikeApi> tastingNoteLikeApiProvider) {
    return new TastingNoteLikeRepository_Factory(tastingNoteLikeApiProvider);
  }

  public static TastingNoteLikeRepository newInstance(TastingNoteLikeApi tastingNoteLikeApi) {
    return new TastingNoteLikeRepository(tastingNoteLikeApi);
  }
}
