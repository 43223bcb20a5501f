/*
 * Declares the method that fills in a SelectCellarLocationFragment's injected dependencies.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_cellar_location;

public interface SelectCellarLocationFragment_GeneratedInjector {
  void injectSelectCellarLocationFragment(SelectCellarLocationFragment selectCellarLocationFragment);
}
