/*
 * Contract through which the component injects dependencies into a RegionRankingFragment instance.
 */
package com.briralia.vinify.ui.ranking;

public interface RegionRankingFragment_GeneratedInjector {
  void injectRegionRankingFragment(RegionRankingFragment regionRankingFragment);
}
