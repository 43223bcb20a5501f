/*
 * Declares the single method a Dagger component implements to inject UserProfileStatsFragment.
 */
package com.briralia.vinify.ui.userprofile;

public interface UserProfileStatsFragment_GeneratedInjector {
  void injectUserProfileStatsFragment(UserProfileStatsFragment userProfileStatsFragment);
}
