/*
 * Holds a nullable price amount, currency and symbol, plus an optional nested reference price.
 */
package com.briralia.core.data.remote.dto.price

data class PriceDto(
    val price: Double?,
    val currency: String?,
    val symbol: String?,
    val referencePrice: ReferencePriceDto?
) {

    /**
     * Has the same three fields as the outer price but no reference price of its own, so nesting
     * stops here.
     */
    data class ReferencePriceDto(
        val price: Double?,
        val currency: String?,
        val symbol: String?
    )
}
