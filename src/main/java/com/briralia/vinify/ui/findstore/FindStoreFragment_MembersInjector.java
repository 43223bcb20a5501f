/*
 * Fills the locationUtil field of a FindStoreFragment from a Provider of LocationUtil that is held
 * from construction or create. Each injectMembers call takes one value from that provider and
 * hands it to the static injectLocationUtil, which writes the field directly.
 */
package com.briralia.vinify.ui.findstore;

import com.briralia.vinify.util.LocationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindStoreFragment_MembersInjector implements MembersInjector<FindStoreFragment> {
  private final Provider<LocationUtil> locationUtilProvider;

  public FindStoreFragment_MembersInjector(Provider<LocationUtil> locationUtilProvider) {
    this.locationUtilProvider = locationUtilProvider;
  }

  public static MembersInjector<FindStoreFragment> create(
      Provider<LocationUtil> locationUtilProvider) {
    return new FindStoreFragment_MembersInjector(locationUtilProvider);
  }

  @Override
  public void injectMembers(FindStoreFragment instance) {
    // Every call asks the provider again, so whether fragments share one LocationUtil depends on
    // the provider's binding.
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  public static void injectLocationUtil(FindStoreFragment instance,
      LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }
}
