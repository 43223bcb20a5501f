/*
 * Declares the one method through which a component fills a LocationProfileFragment's injected
 * members.
 */
package com.briralia.vinify.ui.locationprofile;

public interface LocationProfileFragment_GeneratedInjector {
  void injectLocationProfileFragment(LocationProfileFragment locationProfileFragment);
}
