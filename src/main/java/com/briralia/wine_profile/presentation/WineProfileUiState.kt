/*
 * Bundles a loading flag, an error flag and an optional wine profile. By default nothing is
 * loading, there is no error and there is no profile.
 */
package com.briralia.wine_profile.presentation

import com.briralia.wine_profile.domain.model.WineProfile

data class WineProfileUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val wineProfile: WineProfile? = null,
)
