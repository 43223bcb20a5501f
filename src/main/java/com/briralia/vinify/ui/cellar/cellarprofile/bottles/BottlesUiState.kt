/*
 * Holds per-location bottle counts. A new location defaults to the uncategorized path with zero
 * bottles, and its text field starts at the stored count.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.bottles

data class BottlesUiState(
    val locations: List<Location> = emptyList()
) {
    data class Location(
        val locationId: Int,
        val isLoading: Boolean = false,
        val path: List<String> = listOf("Uncategorized"),
        val numberOfBottles: Int = 0,
        val numberOfBottlesChanged: Int = 0,
        val numberOfBottlesTextField: Int = numberOfBottles,
    )
}
