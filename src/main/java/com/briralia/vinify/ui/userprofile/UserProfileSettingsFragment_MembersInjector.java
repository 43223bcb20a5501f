/*
 * Fills the locationUtil field of a UserProfileSettingsFragment. injectMembers takes a
 * LocationUtil from the stored provider on each call and passes it to injectLocationUtil, which
 * assigns the field.
 */
package com.briralia.vinify.ui.userprofile;

import com.briralia.vinify.util.LocationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileSettingsFragment_MembersInjector implements MembersInjector<UserProfileSettingsFragment> {
  private final Provider<LocationUtil> locationUtilProvider;

  public UserProfileSettingsFragment_MembersInjector(Provider<LocationUtil> locationUtilProvider) {
    this.locationUtilProvider = locationUtilProvider;
  }

  public static MembersInjector<UserProfileSettingsFragment> create(
      Provider<LocationUtil> locationUtilProvider) {
    return new UserProfileSettingsFragment_MembersInjector(locationUtilProvider);
  }

  @Override
  public void injectMembers(UserProfileSettingsFragment instance) {
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  /**
   * Writes the field directly, so locationUtil must stay visible to this package. Any earlier
   * value is overwritten.
   */
  public static void injectLocationUtil(UserProfileSettingsFragment instance,
      LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }
}
