/*
 * Hilt entry point that injects fields into a SortWineDialogFragment instance.
 */
package com.briralia.vinify.ui.sortwine;

public interface SortWineDialogFragment_GeneratedInjector {
  void injectSortWineDialogFragment(SortWineDialogFragment sortWineDialogFragment);
}
