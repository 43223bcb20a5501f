/*
 * Supplies GooglePlacesSource objects to Dagger, each built around a PlacesClient from the Google
 * Places SDK that the stored provider returns at the time get() runs.
 */
package com.briralia.core.data.remote.api.places;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlacesSource_Factory implements Factory<GooglePlacesSource> {
  private final Provider<PlacesClient> placesClientProvider;

  public GooglePlacesSource_Factory(Provider<PlacesClient> placesClientProvider) {
    this.placesClientProvider = placesClientProvider;
  }

  @Override
  public GooglePlacesSource get() {
    return newInstance(placesClientProvider.get());
  }

  public static GooglePlacesSource_Factory create(Provider<PlacesClient> placesClientProvider) {
    return new GooglePlacesSource_Factory(placesClientProvider);
  }

  /**
   * Direct construction path that skips the provider; get() routes through it after resolving the
   * client.
   */
  public static GooglePlacesSource newInstance(PlacesClient placesClient) {
    return new GooglePlacesSource(placesClient);
  }
}
