/*
 * Turns dates and date-times into display strings: a fixed day.month.year form, an English
 * relative "ago" phrase, and a medium localized date. The relative and localized forms read the
 * current clock in the system default zone, so the same input can give different text depending on
 * when it is called. The localized form picks its locale through getAppLanguage.
 */
package com.briralia.core.presentation.util

import android.content.Context
import com.briralia.core.R
import com.briralia.core.domain.language.Language
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

fun LocalDate.toFormattedDate(): String {
    // Day and month are not zero-padded, so day 5 of month 3 prints as "5.3." followed by the
    // four-digit year.
    val formatter = DateTimeFormatter.ofPattern("d.M.yyyy")
    return format(formatter)
}

fun LocalDateTime.toTimeAgo(): String {
    val now = LocalDateTime.now(ZoneId.systemDefault())
    // A time later than now gives a negative count, which lands in the first branch and prints as
    // negative seconds.
    val seconds = ChronoUnit.SECONDS.between(this, now)

    return when {
        seconds < 60 -> {
            val plural = if (seconds == 1L) "" else "s"
            "$seconds second$plural ago"
        }
        seconds < 3600 -> {
            val minutes = seconds / 60
            val plural = if (minutes == 1L) "" else "s"
            "$minutes minute$plural ago"
        }
        seconds < 86400 -> {
            val hours = seconds / 3600
            val plural = if (hours == 1L) "" else "s"
            "$hours hour$plural ago"
        }
        seconds < 604800 -> {
            val days = seconds / 86400
            val plural = if (days == 1L) "" else "s"
            "$days day$plural ago"
        }
        // 2419200 seconds is 28 days, so months are counted as four-week blocks and 30 days reads
        // as "1 month ago".
        seconds < 2419200 -> {
            val weeks = seconds / 604800
            val plural = if (weeks == 1L) "" else "s"
            "$weeks week$plural ago"
        }
        // A year here is 12 of those 28-day months, 336 days, so 340 days reads as "1 year ago".
        seconds < 29030400 -> { // 2419200 * 12
            val months = seconds / 2419200
            val plural = if (months == 1L) "" else "s"
            "$months month$plural ago"
        }
        else -> {
            val years = seconds / 29030400
            val plural = if (years == 1L) "" else "s"
            "$years year$plural ago"
        }
    }
}

fun LocalDateTime.toFormattedString(
    context: Context
): String {
    // Only Norwegian and English are mapped, so any other default language is formatted with the
    // English locale.
    val locale = Locale.getDefault().getAppLanguage()
    val today = LocalDate.now(ZoneId.systemDefault())
    val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        .withLocale(
            when(locale) {
                Language.ENGLISH -> Locale.ENGLISH
                Language.NORWEGIAN -> Locale("no", "NO")
            }
        )
    // Compares calendar dates only, so any time yesterday gives the yesterday label whatever its
    // hour.
    return when(this.toLocalDate()) {
        today -> context.getString(R.string.core_today_label)
        today.minusDays(1) -> context.getString(R.string.core_yesterday_label)
        else -> this.format(formatter)
    }
}
