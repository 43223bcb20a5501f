/*
 * Closed set of navigation targets the global search view model emits: four carry the integer id
 * of the item to open, and one carries nothing.
 */
package com.briralia.global_search.presentation

internal sealed interface GlobalSearchNavigationEvent {
    data object NavigateToSearchResults : GlobalSearchNavigationEvent
    data class NavigateToUserProfile(val userId: Int): GlobalSearchNavigationEvent
    data class NavigateToEvent(val eventId: Int): GlobalSearchNavigationEvent
    data class NavigateToTastingLocation(val tastingLocationId: Int): GlobalSearchNavigationEvent
    data class NavigateToWine(val wineId: Int): GlobalSearchNavigationEvent
}
