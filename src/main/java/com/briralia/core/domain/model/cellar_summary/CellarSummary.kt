/*
 * Bundles a bottle count with buying-price and cellar-value figures as doubles.
 */
package com.briralia.core.domain.model.cellar_summary

data class CellarSummary(
    val cellarBottles: Int,
    val buyingPrice: Double,
    val cellarValue: Double,
)
