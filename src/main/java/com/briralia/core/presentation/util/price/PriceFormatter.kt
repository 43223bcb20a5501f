package com.briralia.core.presentation.util.price

import java.text.NumberFormat
import java.util.Locale

/**
 * Extension function to format [Int] values into a localized Norwegian Kroner (NOK) currency format.
 *
 * @return A [String] representation of the [Int] value formatted in Norwegian Kroner (NOK).
 */
fun Int.toNOKPrice(includeFormatting: Boolean = true, includeCurrency: Boolean = true): String {
    if (includeFormatting) {
        val numberFormat = NumberFormat.getCurrencyInstance(Locale("nb", "NO"))
        return if (includeCurrency) {
            numberFormat.format(this)
        } else {
            // Removing "kr" keeps the spacing and separators NumberFormat puts around the symbol,
            // so the result may carry a leading or trailing space.
            numberFormat.format(this).replace("kr", "")
        }
    } else {
        // Without formatting there are no thousands separators and the currency is always
        // prefixed, ignoring includeCurrency.
        return "kr $this"
    }
}

/**
 * Extension function to format [Double] values into a localized Norwegian Kroner (NOK) currency format.
 *
 * @return A [String] representation of the [Double] value formatted in Norwegian Kroner (NOK).
 */
fun Double.toNOKPrice(includeFormatting: Boolean = true, includeCurrency: Boolean = true): String {
    if (includeFormatting) {
        val numberFormat = NumberFormat.getCurrencyInstance(Locale("nb", "NO"))
        return if (includeCurrency) {
            numberFormat.format(this)
        } else {
            numberFormat.format(this).replace("kr", "")
        }
    } else {
        // toInt truncates toward zero, so 12.99 prints as "kr 12"; NaN becomes "kr 0".
        return "kr ${this.toInt()}"
    }
}
