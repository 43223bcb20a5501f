/*
 * Declares the single call through which a TastingNoteFragment receives its injected members.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote;

public interface TastingNoteFragment_GeneratedInjector {
  void injectTastingNoteFragment(TastingNoteFragment tastingNoteFragment);
}
