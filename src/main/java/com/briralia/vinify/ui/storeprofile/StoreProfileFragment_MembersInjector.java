/*
 * Dagger members injector that takes a LocationUtil from its provider and writes it into a
 * StoreProfileFragment's locationUtil field.
 */
package com.briralia.vinify.ui.storeprofile;

import com.briralia.vinify.util.LocationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreProfileFragment_MembersInjector implements MembersInjector<StoreProfileFragment> {
  private final Provider<LocationUtil> locationUtilProvider;

  public StoreProfileFragment_MembersInjector(Provider<LocationUtil> locationUtilProvider) {
    this.locationUtilProvider = locationUtilProvider;
  }

  public static MembersInjector<StoreProfileFragment> create(
      Provider<LocationUtil> locationUtilProvider) {
    return new StoreProfileFragment_MembersInjector(locationUtilProvider);
  }

  @Override
  public void injectMembers(StoreProfileFragment instance) {
    // Each call fetches once from the provider, so whether instances are shared depends on that
    // provider's scope.
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  // The static form sets the field without a provider. It assigns the field directly, so the field
  // must stay accessible from this package.
  public static void injectLocationUtil(StoreProfileFragment instance,
      LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }
}
