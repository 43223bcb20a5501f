/*
 * Contract through which the component injects dependencies into an OverallRankingFragment
 * instance.
 */
package com.briralia.vinify.ui.ranking;

public interface OverallRankingFragment_GeneratedInjector {
  void injectOverallRankingFragment(OverallRankingFragment overallRankingFragment);
}
