/*
 * Formats a nullable distance in kilometres as text, switching from whole metres to one-decimal
 * kilometres to a short compact form as the value grows. Null gives an empty string.
 */
package com.briralia.core.presentation.util

import android.icu.text.CompactDecimalFormat
import android.icu.text.CompactDecimalFormat.CompactStyle
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Locale

@RequiresApi(Build.VERSION_CODES.N)
fun Double?.formatDistance(): String {
    if (this == null) return ""

    return when {
        this < 1.0 -> {
            // The conversion truncates toward zero, so 0.2499 km becomes "249 m".
            val meters = (this * 1000).toInt()
            "$meters m"
        }
        this < 100_000.0 -> {
            String.format(Locale.getDefault(), "%.1f km", this)
        }
        else -> {
            // Fraction digits are fixed at exactly one, so 250000.0 prints in the locale's short
            // form with one decimal, such as "250.0K km" in English.
            val formatter = CompactDecimalFormat.getInstance(Locale.getDefault(), CompactStyle.SHORT)
            formatter.maximumFractionDigits = 1
            formatter.minimumFractionDigits = 1
            val value = formatter.format(this)
            "$value km"
        }
    }
}
