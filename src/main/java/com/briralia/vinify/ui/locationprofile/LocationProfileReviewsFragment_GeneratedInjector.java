/*
 * Declares the method Hilt's component uses to inject LocationProfileReviewsFragment's fields.
 */
package com.briralia.vinify.ui.locationprofile;

public interface LocationProfileReviewsFragment_GeneratedInjector {
  void injectLocationProfileReviewsFragment(LocationProfileReviewsFragment locationProfileReviewsFragment);
}
