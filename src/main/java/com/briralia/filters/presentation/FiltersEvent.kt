package com.briralia.filters.presentation

/**
 * One-off events of the filters screen, observed by each filter destination.
 */
sealed interface FiltersEvent {
    data object ClearFilterItems : FiltersEvent
}
