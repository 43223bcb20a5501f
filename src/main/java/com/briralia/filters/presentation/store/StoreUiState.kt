package com.briralia.filters.presentation.store

import com.briralia.core.domain.model.Coordinates

/**
 * The stores are sorted by their distance from usersLastKnownLocation.
 */
data class StoreUiState(
    val usersLastKnownLocation: Coordinates = Coordinates(null, null),
)
