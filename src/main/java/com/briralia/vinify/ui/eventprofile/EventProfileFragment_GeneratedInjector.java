/*
 * Declares the hook Hilt calls to inject an EventProfileFragment instance.
 */
package com.briralia.vinify.ui.eventprofile;

public interface EventProfileFragment_GeneratedInjector {
  void injectEventProfileFragment(EventProfileFragment eventProfileFragment);
}
