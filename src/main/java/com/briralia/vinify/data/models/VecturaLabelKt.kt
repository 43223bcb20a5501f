/*
 * Formats numbers for display: getPrice gives two decimals with a comma as the separator, and the
 * formatNumberWithAbbreviation overloads for Double and Int scale values of a thousand or more to
 * K, M or B figures with at most one decimal, grouping smaller values with spaces.
 */
package com.briralia.vinify.data.models

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Double.getPrice(): String {
    val df = DecimalFormat("##0.00")
    return df.format(this).toString().replace(".", ",")
}

fun Double.formatNumberWithAbbreviation(): String {
    // German symbols group digits with dots, which the else branch turns into spaces; only values
    // below 1,000 reach that branch, so -12345 gives "-12 345".
    val formatter = DecimalFormat("###,###", DecimalFormatSymbols(Locale.GERMAN))
    val formattedNumber = formatter.format(this)

    // Whole values are shown without decimals, others with one decimal
    return when {
        this >= 1_000_000_000 -> "${
            (this / 1_000_000_000.0)
                .let { if (it.toInt().toDouble() == it) "%.0f".format(it) else "%.1f".format(it) }
        }B"
        this >= 1_000_000 -> "${
            (this / 1_000_000.0).let { if (it.toInt().toDouble() == it) "%.0f".format(it) else "%.1f".format(it) }
        }M"
        // For example, 1500 becomes 1.5 and prints with one decimal as "1.5K", while 2000 becomes
        // 2.0, counts as whole and prints as "2K"; the decimal mark follows the default locale.
        this >= 1_000 -> "${
            (this / 1_000.0).let { if (it.toInt().toDouble() == it) "%.0f".format(it) else "%.1f".format(it) }
        }K"
        else -> formattedNumber.replace(".", " ")
    }
}

fun Int.formatNumberWithAbbreviation(): String {
    val formatter = DecimalFormat("###,###", DecimalFormatSymbols(Locale.GERMAN))
    val formattedNumber = formatter.format(this)

    // Whole values are shown without decimals, others with one decimal
    return when {
        this >= 1_000_000_000 -> "${
            (this / 1_000_000_000.0)
                .let { if (it.toInt().toDouble() == it) "%.0f".format(it) else "%.1f".format(it) }
        }B"
        this >= 1_000_000 -> "${
            (this / 1_000_000.0).let { if (it.toInt().toDouble() == it) "%.0f".format(it) else "%.1f".format(it) }
        }M"
        this >= 1_000 -> "${
            (this / 1_000.0).let { if (it.toInt().toDouble() == it) "%.0f".format(it) else "%.1f".format(it) }
        }K"
        else -> formattedNumber.replace(".", " ")
    }
}
