/*
 * Fills a ChooseStoresBottomSheet's locationUtil field. injectMembers asks the stored provider for
 * a LocationUtil and hands it to the static injectLocationUtil, which assigns the field directly.
 */
package com.briralia.vinify.ui.choosestores;

import com.briralia.vinify.util.LocationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseStoresBottomSheet_MembersInjector implements MembersInjector<ChooseStoresBottomSheet> {
  private final Provider<LocationUtil> locationUtilProvider;

  public ChooseStoresBottomSheet_MembersInjector(Provider<LocationUtil> locationUtilProvider) {
    this.locationUtilProvider = locationUtilProvider;
  }

  public static MembersInjector<ChooseStoresBottomSheet> create(
      Provider<LocationUtil> locationUtilProvider) {
    return new ChooseStoresBottomSheet_MembersInjector(locationUtilProvider);
  }

  @Override
  public void injectMembers(ChooseStoresBottomSheet instance) {
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  public static void injectLocationUtil(ChooseStoresBottomSheet instance,
      LocationUtil locationUtil) {
    // The direct field write requires locationUtil to be non-private and visible in this package,
    // and it overwrites any earlier value.
    instance.locationUtil = locationUtil;
  }
}
