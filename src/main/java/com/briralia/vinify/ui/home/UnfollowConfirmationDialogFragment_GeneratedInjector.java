/*
 * Declares the one method through which an UnfollowConfirmationDialogFragment receives its
 * injected members.
 */
package com.briralia.vinify.ui.home;

public interface UnfollowConfirmationDialogFragment_GeneratedInjector {
  void injectUnfollowConfirmationDialogFragment(
      UnfollowConfirmationDialogFragment unfollowConfirmationDialogFragment);
}
