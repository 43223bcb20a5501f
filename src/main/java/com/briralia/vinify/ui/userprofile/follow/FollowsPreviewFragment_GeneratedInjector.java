/*
 * Declares the single method that injects a FollowsPreviewFragment's dependencies.
 */
package com.briralia.vinify.ui.userprofile.follow;

public interface FollowsPreviewFragment_GeneratedInjector {
  void injectFollowsPreviewFragment(FollowsPreviewFragment followsPreviewFragment);
}
