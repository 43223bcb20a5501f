/*
 * Holds cellar-wide totals: wine and bottle counts plus buying, Wvat buying and selling price
 * sums, with a separate LiveEx block.
 */
package com.briralia.vinify.data.models

data class CellarSummary(
    val winesCount: Int,
    val bottlesCount: Int,
    val buyingPriceSum: Double,
    val buyingPriceWvatSum: Double,
    val sellingPriceSum: Double,
    val liveEx: LiveEx
) {
    /**
     * Repeats the outer fields and adds marketPriceSum, which only this nested block has.
     */
    data class LiveEx(
        val winesCount: Int,
        val bottlesCount: Int,
        val buyingPriceSum: Double,
        val buyingPriceWvatSum: Double,
        val sellingPriceSum: Double,
        val marketPriceSum: Double
    )
}
