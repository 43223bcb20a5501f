/*
 * Declares the one method Hilt uses to inject dependencies into a MainBottomSheetFragment.
 */
package com.briralia.vinify.ui.filterwine;

public interface MainBottomSheetFragment_GeneratedInjector {
  void injectMainBottomSheetFragment(MainBottomSheetFragment mainBottomSheetFragment);
}
