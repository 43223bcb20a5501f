package com.briralia.core.presentation.state

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.time.LocalDate

@OptIn(ExperimentalMaterial3Api::class)
object PastOrPresentSelectableDates : SelectableDates {
    /**
     * Any instant up to now is selectable, so today stays selectable until the current moment.
     */
    override fun isSelectableDate(utcTimeMillis: Long): Boolean = utcTimeMillis <= System.currentTimeMillis()

    override fun isSelectableYear(year: Int): Boolean {
        // Read on every call, so the limit follows the device clock across a year change.
        val currentYear = LocalDate.now().year
        return year <= currentYear
    }
}
