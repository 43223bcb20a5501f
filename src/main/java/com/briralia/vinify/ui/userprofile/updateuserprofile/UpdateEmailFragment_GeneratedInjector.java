/*
 * Declares the single method that injects an UpdateEmailFragment's dependencies.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile;

public interface UpdateEmailFragment_GeneratedInjector {
  void injectUpdateEmailFragment(UpdateEmailFragment updateEmailFragment);
}
