/*
 * Declares a single method that takes a CellarWineOptionsDialogFragment so its dependencies can be
 * injected.
 */
package com.briralia.vinify.ui.cellar;

public interface CellarWineOptionsDialogFragment_GeneratedInjector {
  void injectCellarWineOptionsDialogFragment(
      CellarWineOptionsDialogFragment cellarWineOptionsDialogFragment);
}
