/*
 * Declares the one method Hilt uses to inject dependencies into a FilterSelectionBottomSheet.
 */
package com.briralia.vinify.ui.filterselection;

public interface FilterSelectionBottomSheet_GeneratedInjector {
  void injectFilterSelectionBottomSheet(FilterSelectionBottomSheet filterSelectionBottomSheet);
}
