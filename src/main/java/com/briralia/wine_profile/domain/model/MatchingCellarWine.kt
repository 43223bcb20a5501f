/*
 * Cellar entry: id, vintage, Price, quantity and volume, all required, none nullable.
 */
package com.briralia.wine_profile.domain.model

import com.briralia.core.domain.model.price.Price

data class MatchingCellarWine(
    val id: Int,
    val vintage: Int,
    val price: Price,
    val quantity: Int,
    val volume: Double
)
