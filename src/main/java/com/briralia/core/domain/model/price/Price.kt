/*
 * Holds an amount as a Double with its CurrencyCode; default() yields 0.0 in NOK rather than
 * DEFAULT.
 */
package com.briralia.core.domain.model.price

import com.briralia.core.domain.Defaultable

data class Price(
    val amount: Double,
    val currencyCode: CurrencyCode
): Defaultable<Price> {
    override fun default(): Price {
        return Price(amount = 0.0, currencyCode = CurrencyCode.NOK)
    }
}
