/*
 * Declares a single method that takes a MainActivity so its dependencies can be injected.
 */
package com.briralia.vinify.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
