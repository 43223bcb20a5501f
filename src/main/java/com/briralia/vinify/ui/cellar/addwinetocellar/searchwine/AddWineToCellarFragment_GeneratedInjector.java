/*
 * Declares the hook through which a Dagger/Hilt component injects dependencies into an
 * AddWineToCellarFragment.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.searchwine;

public interface AddWineToCellarFragment_GeneratedInjector {
  void injectAddWineToCellarFragment(AddWineToCellarFragment addWineToCellarFragment);
}
