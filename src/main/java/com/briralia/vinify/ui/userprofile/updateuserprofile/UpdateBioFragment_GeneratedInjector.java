/*
 * Declares the single method that injects an UpdateBioFragment's dependencies.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile;

public interface UpdateBioFragment_GeneratedInjector {
  void injectUpdateBioFragment(UpdateBioFragment updateBioFragment);
}
