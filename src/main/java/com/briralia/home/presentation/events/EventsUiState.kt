/*
 * Immutable state for the events screen: a loading flag, the categories and the selected Ints, all
 * empty or false by default.
 */
package com.briralia.home.presentation.events

import com.briralia.home.domain.model.event.EventCategory

data class EventsUiState(
    val isLoading: Boolean = false,
    val categories: List<EventCategory> = emptyList(),
    val selectedCategories: List<Int> = emptyList(),
)
