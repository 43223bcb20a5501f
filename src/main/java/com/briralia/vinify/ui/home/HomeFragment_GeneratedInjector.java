/*
 * Declares the one method through which a HomeFragment receives its injected members.
 */
package com.briralia.vinify.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
