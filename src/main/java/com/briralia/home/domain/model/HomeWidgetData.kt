package com.briralia.home.domain.model

/**
 * Counts of the home cellar card; null while unknown.
 */
data class HomeWidgetData(
    val tastedCount: Int? = null,
    val ratedCount: Int? = null,
    val winePlacesCount: Int? = null,
    val cellarBottlesCount: Int? = null,
    val buyingPrice: Double? = null,
    val cellarValue: Double? = null,
    val hasAccessToMarketValue: Boolean = false,
)
