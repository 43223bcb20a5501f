/*
 * Cellar statistics and prices shown by the home cellar widget.
 */
package com.briralia.vinify.ui.home.feed_models

data class HomeCellarWidgetData(
    val ratedCount: Int,
    val tastedCount: Int,
    val winePlacesCount: Int,
    val cellarBottlesCount: Int,
    val buyingPrice: Double,
    val cellarValue: Double
)
