/*
 * Builds a TasteRepository for Dagger by pulling a TasteApi from the stored provider on each get()
 * call and passing it to the repository constructor through newInstance.
 */
package com.briralia.taste.data.repository;

import com.briralia.taste.data.remote.api.TasteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasteRepository_Factory implements Factory<TasteRepository> {
  private final Provider<TasteApi> tasteApiProvider;

  public TasteRepository_Factory(Provider<TasteApi> tasteApiProvider) {
    this.tasteApiProvider = tasteApiProvider;
  }

  @Override
  public TasteRepository get() {
    return newInstance(tasteApiProvider.get());
  }

  public static TasteRepository_Factory create(Provider<TasteApi> tasteApiProvider) {
    return new TasteRepository_Factory(tasteApiProvider);
  }

  /**
   * Static path for callers that already hold a TasteApi and need no provider.
   */
  public static TasteRepository newInstance(TasteApi tasteApi) {
    return new TasteRepository(tasteApi);
  }
}
