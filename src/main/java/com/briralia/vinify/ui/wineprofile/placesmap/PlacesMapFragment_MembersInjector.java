/*
 * Fills the locationUtil field of a PlacesMapFragment from a Provider of LocationUtil. create
 * wraps a provider in an injector. On every call, injectMembers asks that provider for a value and
 * hands it to the static injectLocationUtil, which can also be called directly with a LocationUtil
 * that is already at hand.
 */
package com.briralia.vinify.ui.wineprofile.placesmap;

import com.briralia.vinify.util.LocationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlacesMapFragment_MembersInjector implements MembersInjector<PlacesMapFragment> {
  private final Provider<LocationUtil> locationUtilProvider;

  public PlacesMapFragment_MembersInjector(Provider<LocationUtil> locationUtilProvider) {
    this.locationUtilProvider = locationUtilProvider;
  }

  public static MembersInjector<PlacesMapFragment> create(
      Provider<LocationUtil> locationUtilProvider) {
    return new PlacesMapFragment_MembersInjector(locationUtilProvider);
  }

  @Override
  public void injectMembers(PlacesMapFragment instance) {
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  public static void injectLocationUtil(PlacesMapFragment instance, LocationUtil locationUtil) {
    // A plain field write, so the field must be visible to this package, and any earlier value is
    // overwritten.
    instance.locationUtil = locationUtil;
  }
}
