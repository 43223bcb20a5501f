/*
 * Builds WineRepository objects for the Dagger graph, resolving a WineApi from the stored Provider
 * on each get() and passing it to newInstance().
 */
package com.briralia.vinify.data;

import com.briralia.vinify.api.WineApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WineRepository_Factory implements Factory<WineRepository> {
  private final Provider<WineApi> wineApiProvider;

  public WineRepository_Factory(Provider<WineApi> wineApiProvider) {
    this.wineApiProvider = wineApiProvider;
  }

  @Override
  public WineRepository get() {
    return newInstance(wineApiProvider.get());
  }

  public static WineRepository_Factory create(Provider<WineApi> wineApiProvider) {
    // Each call returns a separate factory and nothing is cached, unlike the shared instance that
    // a no-argument factory hands out.
    return new WineRepository_Factory(wineApiProvider);
  }

  public static WineRepository newInstance(WineApi wineApi) {
    return new WineRepository(wineApi);
  }
}
