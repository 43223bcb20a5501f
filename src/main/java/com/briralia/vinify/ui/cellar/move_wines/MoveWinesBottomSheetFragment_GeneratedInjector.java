/*
 * Declares a single method that performs member injection on a given MoveWinesBottomSheetFragment.
 */
package com.briralia.vinify.ui.cellar.move_wines;

public interface MoveWinesBottomSheetFragment_GeneratedInjector {
  void injectMoveWinesBottomSheetFragment(MoveWinesBottomSheetFragment moveWinesBottomSheetFragment);
}
