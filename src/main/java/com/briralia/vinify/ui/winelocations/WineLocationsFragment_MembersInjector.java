/*
 * Fills the locationUtil field of a WineLocationsFragment after the fragment already exists.
 * create wraps a provider of LocationUtil, and injectMembers asks it for one value per call. That
 * value goes to the static injectLocationUtil, which writes the field directly.
 */
package com.briralia.vinify.ui.winelocations;

import com.briralia.vinify.util.LocationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WineLocationsFragment_MembersInjector implements MembersInjector<WineLocationsFragment> {
  private final Provider<LocationUtil> locationUtilProvider;

  public WineLocationsFragment_MembersInjector(Provider<LocationUtil> locationUtilProvider) {
    this.locationUtilProvider = locationUtilProvider;
  }

  public static MembersInjector<WineLocationsFragment> create(
      Provider<LocationUtil> locationUtilProvider) {
    return new WineLocationsFragment_MembersInjector(locationUtilProvider);
  }

  @Override
  public void injectMembers(WineLocationsFragment instance) {
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  // Overwrites any earlier value. It can also be called without a provider when a LocationUtil is
  // already at hand.
  public static void injectLocationUtil(WineLocationsFragment instance,
      LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }
}
