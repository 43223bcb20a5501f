package com.briralia.core.presentation.components.list

/**
 * State of an expressive list.
 */
enum class ExpressiveListState {
    /**
     * One list state at a time selects which content is drawn.
     */
    LOADING,
    ERROR,
    EMPTY,
    CONTENT
}
