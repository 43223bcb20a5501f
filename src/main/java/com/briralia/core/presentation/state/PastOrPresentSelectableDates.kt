package com.briralia.core.presentation.state

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

@OptIn(ExperimentalMaterial3Api::class)
object PastOrPresentSelectableDates : SelectableDates {
    /**
     * Any date up to the device's current local date is selectable, so today stays selectable.
     */
    override fun isSelectableDate(utcTimeMillis: Long): Boolean =
        !Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate().isAfter(LocalDate.now())

    override fun isSelectableYear(year: Int): Boolean {
        // Read on every call, so the limit follows the device clock across a year change.
        val currentYear = LocalDate.now().year
        return year <= currentYear
    }
}
