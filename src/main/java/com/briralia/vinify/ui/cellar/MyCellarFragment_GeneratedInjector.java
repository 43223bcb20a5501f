/*
 * Declares a single method that takes a MyCellarFragment so its dependencies can be injected.
 */
package com.briralia.vinify.ui.cellar;

public interface MyCellarFragment_GeneratedInjector {
  void injectMyCellarFragment(MyCellarFragment myCellarFragment);
}
