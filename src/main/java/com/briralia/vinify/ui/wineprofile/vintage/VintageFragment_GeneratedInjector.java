/*
 * HiltVintageFragment casts its fragment component to this interface so it can inject
 * VintageFragment's fields.
 */
package com.briralia.vinify.ui.wineprofile.vintage;

public interface VintageFragment_GeneratedInjector {
  void injectVintageFragment(VintageFragment vintageFragment);
}
