/*
 * Declares the hook through which a Dagger/Hilt component injects dependencies into a
 * CreateCellarWineFragment.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar;

public interface CreateCellarWineFragment_GeneratedInjector {
  void injectCreateCellarWineFragment(CreateCellarWineFragment createCellarWineFragment);
}
