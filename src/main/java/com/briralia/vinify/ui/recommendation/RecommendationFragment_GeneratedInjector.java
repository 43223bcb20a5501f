/*
 * Declares the single method a Dagger component implements to fill in a RecommendationFragment's
 * injected fields.
 */
package com.briralia.vinify.ui.recommendation;

public interface RecommendationFragment_GeneratedInjector {
  void injectRecommendationFragment(RecommendationFragment recommendationFragment);
}
