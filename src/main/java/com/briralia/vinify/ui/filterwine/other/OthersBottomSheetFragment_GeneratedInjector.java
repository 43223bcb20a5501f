/*
 * A dependency-injection component implements this single method to fill in an
 * OthersBottomSheetFragment's injected fields.
 */
package com.briralia.vinify.ui.filterwine.other;

public interface OthersBottomSheetFragment_GeneratedInjector {
  void injectOthersBottomSheetFragment(OthersBottomSheetFragment othersBottomSheetFragment);
}
