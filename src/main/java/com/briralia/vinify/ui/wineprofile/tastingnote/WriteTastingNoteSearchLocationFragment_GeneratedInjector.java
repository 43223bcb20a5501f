/*
 * Declares the one method a dependency component implements to inject a
 * WriteTastingNoteSearchLocationFragment's fields.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote;

public interface WriteTastingNoteSearchLocationFragment_GeneratedInjector {
  void injectWriteTastingNoteSearchLocationFragment(
      WriteTastingNoteSearchLocationFragment writeTastingNoteSearchLocationFragment);
}
