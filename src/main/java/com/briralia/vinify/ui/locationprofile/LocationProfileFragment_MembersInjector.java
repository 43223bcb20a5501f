/*
 * Sets the locationUtil field of a LocationProfileFragment. injectMembers gets one LocationUtil
 * from the stored provider on each call and passes it to the static injectLocationUtil, which
 * assigns the field directly. The field must therefore be visible from this package. create only
 * wraps the provider and does not resolve it.
 */
package com.briralia.vinify.ui.locationprofile;

import com.briralia.vinify.util.LocationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationProfileFragment_MembersInjector implements MembersInjector<LocationProfileFragment> {
  private final Provider<LocationUtil> locationUtilProvider;

  public LocationProfileFragment_MembersInjector(Provider<LocationUtil> locationUtilProvider) {
    this.locationUtilProvider = locationUtilProvider;
  }

  public static MembersInjector<LocationProfileFragment> create(
      Provider<LocationUtil> locationUtilProvider) {
    return new LocationProfileFragment_MembersInjector(locationUtilProvider);
  }

  @Override
  public void injectMembers(LocationProfileFragment instance) {
    // The provider is asked again for each fragment that is injected, so its scoping decides
    // whether fragments share one LocationUtil.
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  public static void injectLocationUtil(LocationProfileFragment instance,
      LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }
}
