/*
 * Declares the one method through which a component fills a LocationAdditionsFragment's injected
 * members.
 */
package com.briralia.vinify.ui.locationadditions;

public interface LocationAdditionsFragment_GeneratedInjector {
  void injectLocationAdditionsFragment(LocationAdditionsFragment locationAdditionsFragment);
}
