/*
 * Declares the single call through which a ReviewCustomWineImageFragment receives its injected
 * members.
 */
package com.briralia.vinify.ui.wineprofile.reviewimage;

public interface ReviewCustomWineImageFragment_GeneratedInjector {
  void injectReviewCustomWineImageFragment(ReviewCustomWineImageFragment reviewCustomWineImageFragment);
}
