/*
 * Declares the single method a Dagger component implements to fill in a SearchFragment's injected
 * fields.
 */
package com.briralia.vinify.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
