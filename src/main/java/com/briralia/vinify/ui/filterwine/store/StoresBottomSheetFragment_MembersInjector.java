/*
 * Injects a LocationUtil into a StoresBottomSheetFragment. injectMembers gets a value from the
 * stored provider and passes it to injectLocationUtil, which assigns the field directly, so the
 * field must be visible to this package.
 */
package com.briralia.vinify.ui.filterwine.store;

import com.briralia.vinify.util.LocationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoresBottomSheetFragment_MembersInjector implements MembersInjector<StoresBottomSheetFragment> {
  private final Provider<LocationUtil> locationUtilProvider;

  public StoresBottomSheetFragment_MembersInjector(Provider<LocationUtil> locationUtilProvider) {
    this.locationUtilProvider = locationUtilProvider;
  }

  public static MembersInjector<StoresBottomSheetFragment> create(
      Provider<LocationUtil> locationUtilProvider) {
    return new StoresBottomSheetFragment_MembersInjector(locationUtilProvider);
  }

  @Override
  public void injectMembers(StoresBottomSheetFragment instance) {
    // The provider is asked again on each injection.
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  public static void injectLocationUtil(StoresBottomSheetFragment instance,
      LocationUtil locationUtil) {
    // Plain assignment with no null check; any earlier value is overwritten.
    instance.locationUtil = locationUtil;
  }
}
