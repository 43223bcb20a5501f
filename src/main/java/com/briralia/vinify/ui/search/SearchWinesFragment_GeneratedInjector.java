/*
 * Declares the single method a Dagger component implements to fill in a SearchWinesFragment's
 * injected fields.
 */
package com.briralia.vinify.ui.search;

public interface SearchWinesFragment_GeneratedInjector {
  void injectSearchWinesFragment(SearchWinesFragment searchWinesFragment);
}
