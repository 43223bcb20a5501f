/*
 * Pairs a count with a list of StockCount rows in one value.
 */
package com.briralia.vinify.data.models

data class StockCountList(
    val count: Int,
    val rows: List<StockCount>
)
