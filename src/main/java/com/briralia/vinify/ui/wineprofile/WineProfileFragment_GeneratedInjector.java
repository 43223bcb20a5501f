/*
 * Declares the single method through which a WineProfileFragment instance receives its injected
 * members.
 */
package com.briralia.vinify.ui.wineprofile;

public interface WineProfileFragment_GeneratedInjector {
  void injectWineProfileFragment(WineProfileFragment wineProfileFragment);
}
