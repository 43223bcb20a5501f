/*
 * Declares the method that injects a CellarProfileBottomSheet's dependencies.
 */
package com.briralia.vinify.ui.cellar.cellarprofile;

public interface CellarProfileBottomSheet_GeneratedInjector {
  void injectCellarProfileBottomSheet(CellarProfileBottomSheet cellarProfileBottomSheet);
}
