/*
 * Declares a single method that takes a DeleteTastingNoteDialog into which its dependencies are
 * injected.
 */
package com.briralia.tastingnote.presentation.deletetastingnote;

public interface DeleteTastingNoteDialog_GeneratedInjector {
  void injectDeleteTastingNoteDialog(
      DeleteTastingNoteDialog deleteTastingNoteDialog);
}
