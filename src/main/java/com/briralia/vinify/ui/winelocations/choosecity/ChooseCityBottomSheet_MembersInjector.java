/*
 * Fills the locationUtil field of a ChooseCityBottomSheet after the sheet already exists. create
 * wraps a provider of LocationUtil, and injectMembers asks it for one value per call. That value
 * goes to the static injectLocationUtil, which writes the field directly.
 */
package com.briralia.vinify.ui.winelocations.choosecity;

import com.briralia.vinify.util.LocationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseCityBottomSheet_MembersInjector implements MembersInjector<ChooseCityBottomSheet> {
  private final Provider<LocationUtil> locationUtilProvider;

  public ChooseCityBottomSheet_MembersInjector(Provider<LocationUtil> locationUtilProvider) {
    this.locationUtilProvider = locationUtilProvider;
  }

  public static MembersInjector<ChooseCityBottomSheet> create(
      Provider<LocationUtil> locationUtilProvider) {
    return new ChooseCityBottomSheet_MembersInjector(locationUtilProvider);
  }

  @Override
  public void injectMembers(ChooseCityBottomSheet instance) {
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  // Overwrites any earlier value. It can also be called without a provider when a LocationUtil is
  // already at hand.
  public static void injectLocationUtil(ChooseCityBottomSheet instance,
      LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }
}
