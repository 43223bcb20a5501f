/*
 * Null-tolerant arithmetic and Norwegian-locale formatting helpers for prices and large numbers.
 */
package com.briralia.vinify.util

import com.briralia.core.presentation.util.toStringWithFallback
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

fun Int.numberOrNull(): Int? = if (this == 0) null else this

/**
 * Any null operand gives null, and dividing by zero gives 0.0 instead of infinity, for example 5.0
 * / 0.0 gives 0.0.
 */
operator fun Double?.div(other: Double?): Double? =
    if (this == null || other == null) null else if (other == 0.0) 0.0 else this / other

operator fun Double?.minus(other: Double?): Double? =
    if (this == null || other == null) null else this - other

fun absOrNull(number: Double?): Double? = number?.let { abs(it) }

fun Double?.formatAsPrice(trimCurrency: Boolean = true): String {
    if (this == null) return toStringWithFallback("Undefined")

    val nf = NumberFormat.getCurrencyInstance(Locale("no", "NO"))
    return if (trimCurrency) {
        // Removes the "kr" currency symbol that the Norwegian currency format adds and trims the
        // leftover spaces.
        nf.format(this).replace("kr", "").trim()
    } else {
        nf.format(this)
    }
}

fun Double?.formatNumberWithAbbreviation(): String? {
    if (this == null) return null

    val nf = NumberFormat.getInstance(Locale("no", "NO")).apply {
        maximumFractionDigits = 2
    }

    // For example, 1_500_000.0 gives "1,5M" because the Norwegian format uses a comma as the
    // decimal separator; negative values never match a branch and are printed in full.
    return when {
        this >= 1_000_000_000.0 -> nf.format(this / 1_000_000_000) + "B"
        this >= 1_000_000.0 -> nf.format(this / 1_000_000) + "M"
        this >= 1000.0 -> nf.format(this / 1000) + "K"
        else -> nf.format(this)
    }
}
