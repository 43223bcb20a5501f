/*
 * Declares the single method that injects an UpdatePasswordFragment's dependencies.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile;

public interface UpdatePasswordFragment_GeneratedInjector {
  void injectUpdatePasswordFragment(UpdatePasswordFragment updatePasswordFragment);
}
