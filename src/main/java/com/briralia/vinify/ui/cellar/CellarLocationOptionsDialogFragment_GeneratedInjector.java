/*
 * Declares a single method that takes a CellarLocationOptionsDialogFragment so its dependencies
 * can be injected.
 */
package com.briralia.vinify.ui.cellar;

public interface CellarLocationOptionsDialogFragment_GeneratedInjector {
  void injectCellarLocationOptionsDialogFragment(
      CellarLocationOptionsDialogFragment cellarLocationOptionsDialogFragment);
}
