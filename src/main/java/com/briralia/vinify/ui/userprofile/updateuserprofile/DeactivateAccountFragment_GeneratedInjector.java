/*
 * Declares the single method that injects a DeactivateAccountFragment's dependencies.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile;

public interface DeactivateAccountFragment_GeneratedInjector {
  void injectDeactivateAccountFragment(DeactivateAccountFragment deactivateAccountFragment);
}
