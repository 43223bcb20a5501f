/*
 * Two-value marker for whether something holds focus.
 */
package com.briralia.core.presentation.components

enum class FocusState {
    Focused,
    Unfocused,
}
