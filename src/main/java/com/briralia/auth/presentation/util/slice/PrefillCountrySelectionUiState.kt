/*
 * Immutable snapshot of picker state: loading flag, error flag and fetched countries, all
 * defaulted.
 */
package com.briralia.auth.presentation.util.slice

import com.briralia.core.domain.model.country.Country

data class PrefillCountrySelectionUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val countries: List<Country> = emptyList()
)
