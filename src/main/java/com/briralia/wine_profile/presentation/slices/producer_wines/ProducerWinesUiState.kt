/*
 * Holds the loading flag and the wine list; starts loading with no wines.
 */
package com.briralia.wine_profile.presentation.slices.producer_wines

import com.briralia.core.domain.model.wine.Wine

data class ProducerWinesUiState(
    val isLoading: Boolean = true,
    val producerWines: List<Wine> = emptyList()
)
