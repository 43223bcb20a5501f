/*
 * Declares the hook Hilt calls to inject a WineListFragment instance.
 */
package com.briralia.vinify.ui.eventprofile;

public interface WineListFragment_GeneratedInjector {
  void injectWineListFragment(WineListFragment wineListFragment);
}
