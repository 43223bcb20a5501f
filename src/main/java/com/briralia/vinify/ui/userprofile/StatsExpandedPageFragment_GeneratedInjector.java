/*
 * Declares the single method a Dagger component implements to inject StatsExpandedPageFragment.
 */
package com.briralia.vinify.ui.userprofile;

public interface StatsExpandedPageFragment_GeneratedInjector {
  void injectStatsExpandedPageFragment(StatsExpandedPageFragment statsExpandedPageFragment);
}
