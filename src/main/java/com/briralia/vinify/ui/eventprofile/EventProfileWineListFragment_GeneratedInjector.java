/*
 * Declares the hook Hilt calls to inject an EventProfileWineListFragment.
 */
package com.briralia.vinify.ui.eventprofile;

public interface EventProfileWineListFragment_GeneratedInjector {
  void injectEventProfileWineListFragment(EventProfileWineListFragment eventProfileWineListFragment);
}
