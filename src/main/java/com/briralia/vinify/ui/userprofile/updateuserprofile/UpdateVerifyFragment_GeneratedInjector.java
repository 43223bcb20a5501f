/*
 * Declares the single method that injects an UpdateVerifyFragment's dependencies.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile;

public interface UpdateVerifyFragment_GeneratedInjector {
  void injectUpdateVerifyFragment(UpdateVerifyFragment updateVerifyFragment);
}
