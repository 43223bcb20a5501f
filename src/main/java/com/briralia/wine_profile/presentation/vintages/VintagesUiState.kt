/*
 * Immutable wine name and vintage id for the screen; both have defaults, so it can be built
 * without arguments.
 */
package com.briralia.wine_profile.presentation.vintages

data class VintagesUiState(
    val wineName: String = "",
    val vintageId: Int = 0
)
