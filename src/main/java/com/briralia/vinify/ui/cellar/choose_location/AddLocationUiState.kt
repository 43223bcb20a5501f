/*
 * Holds the state for picking or adding a cellar location: loading flags, error text, path,
 * locations, selection and parent.
 */
package com.briralia.vinify.ui.cellar.choose_location

import com.briralia.vinify.data.models.WineCellarLocation

/**
 * currentLocationsIds has no default, so every construction must supply it.
 */
data class AddLocationUiState(
    val isLoading: Boolean = false,
    val isNewLocationLoading: Boolean = false,
    val errorMessage: String = "",
    val path: List<String> = emptyList(),
    val locations: List<WineCellarLocation> = emptyList(),
    val selectedLocation: WineCellarLocation? = null,
    val parent: String? = null,
    val currentLocationsIds: List<Int>
)
