/*
 * Presents a drinking window, a pair of from and to years, as text and as status styling. Four
 * members classify the window against the current calendar year with the same tests in the same
 * order: null first, then inside the window, then not yet started, otherwise past. Each reads the
 * year again on every access. They map those cases to matching colour, background, icon and label,
 * so a change to the rules has to be made in all four.
 */
package com.briralia.core.presentation.util

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.briralia.core.R
import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.core.ui.theme.Green100
import com.briralia.core.ui.theme.Green600
import com.briralia.core.ui.theme.Navy800
import com.briralia.core.ui.theme.Orange100
import com.briralia.core.ui.theme.Orange500
import com.briralia.core.ui.theme.Red100
import com.briralia.core.ui.theme.Red500
import java.util.Calendar
import java.util.Locale

fun DrinkingWindow.formatDrinkingWindow() = "${this.from}-${this.to}"

fun DrinkingWindow.formatDrinkingWindowWithAbbreviation(): String {
    // Check if both years share their thousands and hundreds digits
    val areCenturiesSame = this.from / 1000 == this.to / 1000
    // Equal year divided by 100 already implies equal thousands, so this test alone decides the
    // short form.
    val areTensSame = this.from / 100 == this.to / 100

    return if (areCenturiesSame && areTensSame) {
        // Padding keeps a leading zero: 2001 to 2009 prints "2001-09", while 2020 to 2035 prints
        // "2020-35" and 1998 to 2005 stays in full.
        val shortenedTo = String.format(Locale.getDefault(), "%02d", this.to % 100)
        "${this.from}-${shortenedTo}"
    } else {
        "${this.from}-${this.to}"
    }
}

val DrinkingWindow?.drinkingWindowColor: Color get() {
    val drinkingWindow = this
    // Only the year is compared, so the status changes at the turn of the calendar year.
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)

    return when {
        drinkingWindow == null -> Navy800
        // Both bounds are inclusive: for a window from 2020 to 2025, the years 2020 through 2025
        // all count as ready.
        currentYear <= drinkingWindow.to && drinkingWindow.from <= currentYear -> Green600
        // Reached only when the year is outside the window, so this splits "not yet" from "past".
        currentYear < drinkingWindow.from -> Orange500
        else -> Red500
    }
}

val DrinkingWindow?.drinkingWindowIconRes: Int get() {
    val drinkingWindow = this
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)

    return when {
        // A missing window and a ready window share the same glass icon.
        drinkingWindow == null -> R.drawable.ic_wine_glass_filled_thick
        currentYear <= drinkingWindow.to && drinkingWindow.from <= currentYear -> R.drawable.ic_wine_glass_filled_thick
        currentYear < drinkingWindow.from -> R.drawable.ic_hourglass
        else -> R.drawable.ic_wine_glass_filled_thick_crossed
    }
}

val DrinkingWindow?.drinkingWindowBackgroundColor: Color get() {
    val drinkingWindow = this
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)

    return when {
        drinkingWindow == null -> Navy800
        currentYear <= drinkingWindow.to && drinkingWindow.from <= currentYear -> Green100
        currentYear < drinkingWindow.from -> Orange100
        else -> Red100
    }
}

fun DrinkingWindow?.getDrinkingWindowLabel(context: Context): String {
    val drinkingWindow = this
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)

    return when {
        // A missing window gives an empty label rather than one of the three status texts.
        drinkingWindow == null -> ""
        currentYear <= drinkingWindow.to && drinkingWindow.from <= currentYear -> {
            context.getString(R.string.core_drinking_window_ready_to_drink_label)
        }
        currentYear < drinkingWindow.from -> {
            context.getString(R.string.core_drinking_window_wait_to_drink_label)
        }
        else -> {
            context.getString(R.string.core_drinking_window_overdue_to_drink_label)
        }
    }
}
