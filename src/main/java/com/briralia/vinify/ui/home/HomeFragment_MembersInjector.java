/*
 * Sets the locationUtil field of a HomeFragment from a Provider of LocationUtil held since
 * construction. injectMembers takes one value from the provider on each call and passes it to the
 * static injectLocationUtil, which assigns the field and can also be called directly without a
 * provider.
 */
package com.briralia.vinify.ui.home;

import com.briralia.vinify.util.LocationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<LocationUtil> locationUtilProvider;

  public HomeFragment_MembersInjector(Provider<LocationUtil> locationUtilProvider) {
    this.locationUtilProvider = locationUtilProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<LocationUtil> locationUtilProvider) {
    return new HomeFragment_MembersInjector(locationUtilProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  public static void injectLocationUtil(HomeFragment instance, LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }
}
