/*
 * Declares the single method that injects an UpdateFullNameFragment's dependencies.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile;

public interface UpdateFullNameFragment_GeneratedInjector {
  void injectUpdateFullNameFragment(UpdateFullNameFragment updateFullNameFragment);
}
