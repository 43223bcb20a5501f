/*
 * Declares a single method that takes a CreateRenameCellarLocationFragment so its dependencies can
 * be injected.
 */
package com.briralia.vinify.ui.cellar;

public interface CreateRenameCellarLocationFragment_GeneratedInjector {
  void injectCreateRenameCellarLocationFragment(
      CreateRenameCellarLocationFragment createRenameCellarLocationFragment);
}
