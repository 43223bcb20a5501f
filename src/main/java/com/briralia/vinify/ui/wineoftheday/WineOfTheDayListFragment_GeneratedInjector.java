/*
 * Declares the one method that injects a WineOfTheDayListFragment's dependencies.
 */
package com.briralia.vinify.ui.wineoftheday;

public interface WineOfTheDayListFragment_GeneratedInjector {
  void injectWineOfTheDayListFragment(WineOfTheDayListFragment wineOfTheDayListFragment);
}
