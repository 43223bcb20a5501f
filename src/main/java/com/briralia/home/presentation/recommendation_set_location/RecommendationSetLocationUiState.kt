/*
 * Immutable screen-state snapshot; copy() keeps the same mutable TextFieldState for searchQuery,
 * so edits to the query show in every copy.
 */
package com.briralia.home.presentation.recommendation_set_location

import androidx.compose.foundation.text.input.TextFieldState
import com.briralia.core.domain.model.place.Place

data class RecommendationSetLocationUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val nearbyPlaces: List<Place> = emptyList(),
    val queriedPlaces: List<Place> = emptyList(),
    val searchQuery: TextFieldState = TextFieldState(),
    val isInSearchMode: Boolean = false
)
