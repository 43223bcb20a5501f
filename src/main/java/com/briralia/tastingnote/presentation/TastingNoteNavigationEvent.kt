/*
 * Defines the only navigation event, going back, as a closed sealed type.
 */
package com.briralia.tastingnote.presentation

sealed interface TastingNoteNavigationEvent {
    data object NavigateBack : TastingNoteNavigationEvent
}
