/*
 * One-shot navigation commands that TasteViewModel sends to its screen.
 */
package com.briralia.taste.presentation

sealed interface TasteNavigationEvent {
    data object NavigateBack : TasteNavigationEvent
}
