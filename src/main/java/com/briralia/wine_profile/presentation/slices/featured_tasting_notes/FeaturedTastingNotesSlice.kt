/*
 * Exposes read-only featured tasting notes state as a StateFlow for observers.
 */
package com.briralia.wine_profile.presentation.slices.featured_tasting_notes

import kotlinx.coroutines.flow.StateFlow

interface FeaturedTastingNotesSlice {
    val featuredTastingNotesUiState: StateFlow<FeaturedTastingNotesUiState>
}
