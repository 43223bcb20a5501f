/*
 * Formats a single price or a price range as localized currency text, printing whole amounts
 * without decimals and falling back to the NOK symbol plus " --" when there is nothing to show.
 */
package com.briralia.core.presentation.util

import com.briralia.core.domain.model.PriceRange
import com.briralia.core.domain.model.price.CurrencyCode
import com.briralia.core.domain.model.price.Price
import java.text.NumberFormat
import java.util.Currency

private const val maxFractionalDigits = 2

fun Price?.formatPrice(): String {
    // A zero amount is shown the same way as a missing price.
    if (this == null || amount == 0.0) {
        return Currency.getInstance(CurrencyCode.NOK.locale)
            .getSymbol(CurrencyCode.NOK.locale) + " --"
    }

    val currency = Currency.getInstance(currencyCode.code)
    return NumberFormat
        .getCurrencyInstance(currencyCode.locale)
        .apply {
            this.currency = currency
            // amount % 1 tests for a fractional part: 149.0 prints with no decimals, 149.5 with up
            // to two.
            maximumFractionDigits = if (amount % 1 == 0.0) 0 else maxFractionalDigits
        }
        .format(amount)
}

fun PriceRange?.formatPriceRange(): String {
    if (this == null) {
        return Currency.getInstance(CurrencyCode.NOK.locale)
            .getSymbol(CurrencyCode.NOK.locale) + " --"
    }

    val currency = Currency.getInstance(currencyCode.code)

    // Equal bounds collapse to one formatted price rather than a range.
    if (minPrice == maxPrice) {
        return NumberFormat
            .getCurrencyInstance(currencyCode.locale)
            .apply {
                this.currency = currency
                maximumFractionDigits = if (minPrice % 1 == 0.0) 0 else maxFractionalDigits
            }
            .format(minPrice)
    }


    // Each bound is formatted on its own with the symbol stripped, and the symbol is then prefixed
    // once before the joined pair.
    val currencySymbol = currency.getSymbol(currencyCode.locale)
    val formattedMinPrice = NumberFormat
        .getCurrencyInstance(currencyCode.locale)
        .apply {
            this.currency = currency
            maximumFractionDigits = if (minPrice % 1 == 0.0) 0 else maxFractionalDigits
        }
        .format(minPrice)
        .replace(currency.getSymbol(currencyCode.locale), "")

    val formattedMaxPrice = NumberFormat
        .getCurrencyInstance(currencyCode.locale)
        .apply {
            this.currency = currency
            // Each bound picks its own precision, so a range of 100 to 149.5 formats its two ends
            // differently.
            maximumFractionDigits = if (maxPrice % 1 == 0.0) 0 else maxFractionalDigits
        }
        .format(maxPrice)
        .replace(currency.getSymbol(currencyCode.locale), "")

    return "$currencySymbol$formattedMinPrice -$formattedMaxPrice"
}
