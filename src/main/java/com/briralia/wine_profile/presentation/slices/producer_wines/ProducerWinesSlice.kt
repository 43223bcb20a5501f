/*
 * Declares a read-only stream of producer wines UI state for observers.
 */
package com.briralia.wine_profile.presentation.slices.producer_wines

import kotlinx.coroutines.flow.StateFlow

interface ProducerWinesSlice{
    val producerWinesUiState: StateFlow<ProducerWinesUiState>
}
