/*
 * Holds the loading flag and store list, and its defaults describe a fetch still pending.
 */
package com.briralia.wine_profile.presentation.slices.store_availability

import com.briralia.core.domain.model.location.Location

data class WineAvailabilityUiState(
    val isLoading: Boolean = true,
    val locations: List<Location> = emptyList(),
)
