/*
 * Loading defaults to true so the screen shows progress until the first fetch finishes.
 */
package com.briralia.wine_profile.presentation.slices.featured_tasting_notes

import com.briralia.core.domain.model.tastingnote.TastingNote

data class FeaturedTastingNotesUiState(
    val isLoading: Boolean = true,
    val featuredTastingNotes: List<TastingNote> = emptyList()
)
