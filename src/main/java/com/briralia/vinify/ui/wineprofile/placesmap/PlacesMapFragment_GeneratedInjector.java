/*
 * Declares the single call through which a PlacesMapFragment receives its injected members.
 */
package com.briralia.vinify.ui.wineprofile.placesmap;

public interface PlacesMapFragment_GeneratedInjector {
  void injectPlacesMapFragment(PlacesMapFragment placesMapFragment);
}
