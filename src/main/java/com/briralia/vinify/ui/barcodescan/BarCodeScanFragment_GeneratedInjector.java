/*
 * Declares a single method that takes a BarCodeScanFragment so its dependencies can be injected.
 */
package com.briralia.vinify.ui.barcodescan;

public interface BarCodeScanFragment_GeneratedInjector {
  void injectBarCodeScanFragment(BarCodeScanFragment barCodeScanFragment);
}
