/*
 * Injects a LocationUtil into a PlacesListFragment. injectMembers draws a value from the held
 * provider and passes it to the static injectLocationUtil, which assigns the fragment's
 * locationUtil field directly.
 */
package com.briralia.vinify.ui.wineprofile.placeslist;

import com.briralia.vinify.util.LocationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlacesListFragment_MembersInjector implements MembersInjector<PlacesListFragment> {
  private final Provider<LocationUtil> locationUtilProvider;

  public PlacesListFragment_MembersInjector(Provider<LocationUtil> locationUtilProvider) {
    this.locationUtilProvider = locationUtilProvider;
  }

  public static MembersInjector<PlacesListFragment> create(
      Provider<LocationUtil> locationUtilProvider) {
    return new PlacesListFragment_MembersInjector(locationUtilProvider);
  }

  @Override
  public void injectMembers(PlacesListFragment instance) {
    // Each call overwrites the field with a new provider result, so injecting the same fragment
    // twice replaces the earlier value.
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  /**
   * This method is static so a caller that already holds a LocationUtil can set the field without
   * a provider. The field must be visible from this package for the assignment to compile.
   */
  public static void injectLocationUtil(PlacesListFragment instance, LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }
}
