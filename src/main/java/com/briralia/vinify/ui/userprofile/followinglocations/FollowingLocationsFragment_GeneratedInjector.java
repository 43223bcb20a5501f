/*
 * Declares the single method that injects a FollowingLocationsFragment's dependencies.
 */
package com.briralia.vinify.ui.userprofile.followinglocations;

public interface FollowingLocationsFragment_GeneratedInjector {
  void injectFollowingLocationsFragment(FollowingLocationsFragment followingLocationsFragment);
}
