package com.briralia.vinify.ui.wineprofile.placeslist;

/**
 * Declares the single method through which a PlacesListFragment instance receives its injected
 * members.
 */
public interface PlacesListFragment_GeneratedInjector {
  void injectPlacesListFragment(PlacesListFragment placesListFragment);
}
