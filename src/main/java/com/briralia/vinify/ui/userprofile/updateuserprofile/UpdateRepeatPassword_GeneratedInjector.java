/*
 * Declares the single method that injects an UpdateRepeatPassword's dependencies.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile;

public interface UpdateRepeatPassword_GeneratedInjector {
  void injectUpdateRepeatPassword(UpdateRepeatPassword updateRepeatPassword);
}
