package com.briralia.core.presentation.components.form

/**
 * An enum class representing the state of the form for the expand/collapse action.
 * Can be either Hidden (collapsed) or Expanded (visible).
 */
enum class ExpandableFormState {
    /**
     * These are the only two states, so toggling is a plain switch between them.
     */
    Hidden, Expanded
}
