/*
 * Hilt entry point that injects fields into a StoreProfileFragment instance.
 */
package com.briralia.vinify.ui.storeprofile;

public interface StoreProfileFragment_GeneratedInjector {
  void injectStoreProfileFragment(StoreProfileFragment storeProfileFragment);
}
