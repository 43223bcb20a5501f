/*
 * Formats nullable numbers for display, returning "-" for null, plain digits below 100000 and the
 * default locale's short compact form from 100000 upward.
 */
package com.briralia.core.presentation.util

import android.icu.text.CompactDecimalFormat
import android.icu.text.CompactDecimalFormat.CompactStyle
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Locale

@RequiresApi(Build.VERSION_CODES.N)
fun Int?.formatNumberWithAbbreviation(): String {
    return if (this == null) {
        "-"
    } else {
        // 99999 stays "99999", while 150000 becomes a short form such as "150K" in English.
        if (this >= 100000) {
            val formatter = CompactDecimalFormat.getInstance(Locale.getDefault(), CompactStyle.SHORT)
            formatter.format(this)
        } else {
            "$this"
        }
    }
}

@RequiresApi(Build.VERSION_CODES.N)
fun Double?.formatNumberWithAbbreviation(): String {
    if (this == null) return "-"

    return when {
        this >= 100_000.0 -> {
            val formatter = CompactDecimalFormat.getInstance(Locale.getDefault(), CompactStyle.SHORT)
            formatter.format(this)
        }
        // Whole values drop the ".0", so 42.0 prints "42", while 42.5 keeps its fraction through
        // toString.
        this % 1.0 == 0.0 -> this.toInt().toString()
        else -> this.toString()
    }
}
