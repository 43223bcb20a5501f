/*
 * Declares the single method a Dagger component implements to inject UserStatsDetailsFragment.
 */
package com.briralia.vinify.ui.userprofile;

public interface UserStatsDetailsFragment_GeneratedInjector {
  void injectUserStatsDetailsFragment(UserStatsDetailsFragment userStatsDetailsFragment);
}
