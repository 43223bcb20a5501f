/*
 * Immutable record of one country with its rating count, average points and an image that defaults
 * to null.
 */
package com.briralia.vinify.data.models

data class CountryItem(
    val id: Int,
    val name: String,
    val numberOfRates: Int,
    val averagePoints: Double,
    val image: String? = null
)
