/*
 * Declares the single method a Dagger component implements to inject UserProfileSettingsFragment.
 */
package com.briralia.vinify.ui.userprofile;

public interface UserProfileSettingsFragment_GeneratedInjector {
  void injectUserProfileSettingsFragment(UserProfileSettingsFragment userProfileSettingsFragment);
}
