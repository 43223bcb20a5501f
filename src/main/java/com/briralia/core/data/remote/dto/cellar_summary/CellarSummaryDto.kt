/*
 * Carries cellar-wide totals as nullable fields: wine and bottle counts plus buying (plain and
 * Wvat) and selling price sums, with a nested LivEx block.
 */
package com.briralia.core.data.remote.dto.cellar_summary

import com.briralia.core.data.remote.dto.price.PriceDto

data class CellarSummaryDto(
    val winesCount: Int?,
    val bottlesCount: Int?,
    val buyingPriceSum: Double?,
    val buyingPriceWvatSum: Double?,
    val sellingPriceSum: Double?,
    val livEx: LivExDto?
) {
    /**
     * Repeats the outer totals and adds a market price sum with its PriceDto breakdown.
     */
    data class LivExDto(
        val winesCount: Int?,
        val bottlesCount: Int?,
        val buyingPriceSum: Double?,
        val buyingPriceWvatSum: Double?,
        val sellingPriceSum: Double?,
        val marketPriceSum: Double?,
        val marketPriceSumDetails: PriceDto?
    )
}
