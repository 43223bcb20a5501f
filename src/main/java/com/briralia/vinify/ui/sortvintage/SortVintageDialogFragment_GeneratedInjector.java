/*
 * Hilt entry point that injects fields into a SortVintageDialogFragment instance.
 */
package com.briralia.vinify.ui.sortvintage;

public interface SortVintageDialogFragment_GeneratedInjector {
  void injectSortVintageDialogFragment(SortVintageDialogFragment sortVintageDialogFragment);
}
