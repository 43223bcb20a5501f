/*
 * Declares one method that takes a FilterWineBottomSheetFragment for injection; implementers
 * supply the behavior.
 */
package com.briralia.vinify.ui.filterwine.filter;

public interface FilterWineBottomSheetFragment_GeneratedInjector {
  void injectFilterWineBottomSheetFragment(FilterWineBottomSheetFragment filterWineBottomSheetFragment);
}
