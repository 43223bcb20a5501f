/*
 * Supplies a PlacesClient to Dagger by calling providePlacesClient on a PlacesModule with a
 * resolved Context. The module is an instance passed to the constructor or create and kept for
 * every get call, rather than a static singleton.
 */
package com.briralia.core.di;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesModule_ProvidePlacesClientFactory implements Factory<PlacesClient> {
  private final PlacesModule module;

  private final Provider<Context> contextProvider;

  public PlacesModule_ProvidePlacesClientFactory(PlacesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesClient get() {
    return providePlacesClient(module, contextProvider.get());
  }

  public static PlacesModule_ProvidePlacesClientFactory create(PlacesModule module,
      Provider<Context> contextProvider) {
    return new PlacesModule_ProvidePlacesClientFactory(module, contextProvider);
  }

  /**
   * The method is invoked on instance before the result is null-checked, so a null module fails
   * with a NullPointerException at the call itself.
   */
  public static PlacesClient providePlacesClient(PlacesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePlacesClient(context));
  }
}
