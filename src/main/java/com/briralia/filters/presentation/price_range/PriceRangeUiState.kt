/*
 * Holds the range the price screen shows, which starts at 0..10_000.
 */
package com.briralia.filters.presentation.price_range

internal data class PriceRangeUiState(
    val priceRange: IntRange = 0..10_000
)
