/*
 * One cellar entry for a wine; null price, volume or livexPrice hides that field's view.
 */
package com.briralia.vinify.ui.wineprofile.matchingcellarwines

data class MatchingCellarWine(
    val vintageNo: Int,
    val price: Double?,
    val volume: Double?,
    val quantity: Int,
    val cellarWineId: Int,
    val livexPrice: Double?
)
