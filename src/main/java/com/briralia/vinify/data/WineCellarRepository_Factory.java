/*
 * Builds WineCellarRepository objects for the Dagger graph from a WineCellarApi supplied by an
 * injected Provider. create() wraps the provider in a new factory, and get() resolves the API and
 * passes it to newInstance().
 */
package com.briralia.vinify.data;

import com.briralia.vinify.api.WineCellarApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WineCellarRepository_Factory implements Factory<WineCellarRepository> {
  private final Provider<WineCellarApi> wineCellarApiProvider;

  public WineCellarRepository_Factory(Provider<WineCellarApi> wineCellarApiProvider) {
    this.wineCellarApiProvider = wineCellarApiProvider;
  }

  @Override
  public WineCellarRepository get() {
    // The provider is queried on every get(), so whether repositories share one WineCellarApi
    // depends on how that provider is scoped.
    return newInstance(wineCellarApiProvider.get());
  }

  public static WineCellarRepository_Factory create(
      Provider<WineCellarApi> wineCellarApiProvider) {
    return new WineCellarRepository_Factory(wineCellarApiProvider);
  }

  public static WineCellarRepository newInstance(WineCellarApi wineCellarApi) {
    return new WineCellarRepository(wineCellarApi);
  }
}
