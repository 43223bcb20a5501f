/*
 * Navigation events the delete tasting note dialog observes; Dismiss is the only one.
 */
package com.briralia.tastingnote.presentation.deletetastingnote

sealed interface DeleteTastingNoteNavigationEvent {
  data object Dismiss : DeleteTastingNoteNavigationEvent
}
