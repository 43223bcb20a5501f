/*
 * Injector interface through which Hilt injects members into DeleteRecommendationDialog instances.
 */
package com.briralia.recommendation.presentation.delete_recommendation;

public interface DeleteRecommendationDialog_GeneratedInjector {
  void injectDeleteRecommendationDialog(DeleteRecommendationDialog deleteRecommendationDialog);
}
