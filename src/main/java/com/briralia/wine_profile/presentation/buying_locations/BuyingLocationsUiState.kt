/*
 * Immutable screen state whose defaults give an empty wine name, the List view mode, and empty
 * vintage and bottle-size lists.
 */
package com.briralia.wine_profile.presentation.buying_locations

data class BuyingLocationsUiState(
    val wineName: String = "",
    val screenViewMode: BuyingLocationsScreenViewMode = BuyingLocationsScreenViewMode.List,
    // quick access
    val allVintages: List<Int> = emptyList(),
    val allBottleSizes: List<Double> = emptyList(),
    val selectedVintages: List<Int> = emptyList(),
    val selectedBottleSizes: List<Double> = emptyList(),
)
