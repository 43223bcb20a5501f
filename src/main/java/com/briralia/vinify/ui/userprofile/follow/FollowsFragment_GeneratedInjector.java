/*
 * Declares the single method that injects a FollowsFragment's dependencies.
 */
package com.briralia.vinify.ui.userprofile.follow;

public interface FollowsFragment_GeneratedInjector {
  void injectFollowsFragment(FollowsFragment followsFragment);
}
