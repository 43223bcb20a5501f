/*
 * Exposes read-only UI state for the prefill country picker as a StateFlow.
 */
package com.briralia.auth.presentation.util.slice

import kotlinx.coroutines.flow.StateFlow

interface PrefillCountrySelectionSlice {
    val prefillCountrySelectionUiState: StateFlow<PrefillCountrySelectionUiState>
}
