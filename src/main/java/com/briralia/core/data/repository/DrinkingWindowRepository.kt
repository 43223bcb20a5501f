/*
 * Builds the year choices for a drinking-window picker: a placeholder entry, then every year from
 * 100 before to 200 after the current year.
 */
package com.briralia.core.data.repository

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DrinkingWindowRepository @Inject constructor(
) {
    fun getDrinkingWindows(
    ) : List<String> {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Reversing the descending range gives ascending years from Y-100 to Y+200, which is 301
        // entries, or 302 once the placeholder is added.
        val years = (currentYear + 200 downTo currentYear - 100).reversed().map { it.toString() }.toMutableList()
        years.add(0, "- - - -")
        return years
    }
}
