/*
 * Declares the one method Hilt uses to inject dependencies into an ExpertsBottomSheetFragment.
 */
package com.briralia.vinify.ui.filterwine.expert;

public interface ExpertsBottomSheetFragment_GeneratedInjector {
  void injectExpertsBottomSheetFragment(ExpertsBottomSheetFragment expertsBottomSheetFragment);
}
