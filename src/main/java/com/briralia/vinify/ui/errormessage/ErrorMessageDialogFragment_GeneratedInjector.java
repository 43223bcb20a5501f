/*
 * Declares the hook through which an ErrorMessageDialogFragment receives its injected members.
 */
package com.briralia.vinify.ui.errormessage;

public interface ErrorMessageDialogFragment_GeneratedInjector {
  void injectErrorMessageDialogFragment(ErrorMessageDialogFragment errorMessageDialogFragment);
}
