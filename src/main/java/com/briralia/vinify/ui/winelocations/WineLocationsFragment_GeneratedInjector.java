/*
 * Declares the one method through which a WineLocationsFragment receives its injected
 * dependencies.
 */
package com.briralia.vinify.ui.winelocations;

public interface WineLocationsFragment_GeneratedInjector {
  void injectWineLocationsFragment(WineLocationsFragment wineLocationsFragment);
}
