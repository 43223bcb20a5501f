/*
 * Groups a minimum and maximum price with the currency both prices use.
 */
package com.briralia.core.domain.model

import com.briralia.core.domain.model.price.CurrencyCode

data class PriceRange(
    val minPrice: Double,
    val maxPrice: Double,
    val currencyCode: CurrencyCode
)
