/*
 * Declares the single method that injects a UserProfileSearchFragment's dependencies.
 */
package com.briralia.vinify.ui.userprofile.userprofilesearch;

public interface UserProfileSearchFragment_GeneratedInjector {
  void injectUserProfileSearchFragment(UserProfileSearchFragment userProfileSearchFragment);
}
