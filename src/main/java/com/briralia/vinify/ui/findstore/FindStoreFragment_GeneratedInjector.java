/*
 * Declares the one method through which a FindStoreFragment receives its injected members.
 */
package com.briralia.vinify.ui.findstore;

public interface FindStoreFragment_GeneratedInjector {
  void injectFindStoreFragment(FindStoreFragment findStoreFragment);
}
