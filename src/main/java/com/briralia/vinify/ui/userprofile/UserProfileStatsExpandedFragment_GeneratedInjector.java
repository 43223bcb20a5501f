/*
 * Declares the single method a Dagger component implements to inject
 * UserProfileStatsExpandedFragment.
 */
package com.briralia.vinify.ui.userprofile;

public interface UserProfileStatsExpandedFragment_GeneratedInjector {
  void injectUserProfileStatsExpandedFragment(
      UserProfileStatsExpandedFragment userProfileStatsExpandedFragment);
}
