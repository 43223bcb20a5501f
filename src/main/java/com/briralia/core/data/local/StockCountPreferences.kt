/*
 * Immutable holder for a list of integer stock count ids.
 */
package com.briralia.core.data.local

data class StockCountPreferences(
    val stockCountIdsWithCountBecomesCellarCount: List<Int>
)
