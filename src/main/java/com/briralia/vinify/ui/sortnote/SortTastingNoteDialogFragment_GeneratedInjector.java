/*
 * Hilt entry point that injects fields into a SortTastingNoteDialogFragment instance.
 */
package com.briralia.vinify.ui.sortnote;

public interface SortTastingNoteDialogFragment_GeneratedInjector {
  void injectSortTastingNoteDialogFragment(SortTastingNoteDialogFragment sortTastingNoteDialogFragment);
}
