/*
 * Declares the single method that injects a UserProfileReviewsFragment's dependencies.
 */
package com.briralia.vinify.ui.userprofile.userprofilereviews;

public interface UserProfileReviewsFragment_GeneratedInjector {
  void injectUserProfileReviewsFragment(UserProfileReviewsFragment userProfileReviewsFragment);
}
