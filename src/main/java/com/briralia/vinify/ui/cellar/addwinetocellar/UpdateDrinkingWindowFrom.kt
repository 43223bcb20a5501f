/*
 * Applies a new "from" picker index after a 500 ms pause, keeping the "from" year no later than
 * the "to" year.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import kotlinx.coroutines.delay

private suspend fun CreateCellarWineFragment.updateDrinkingWindowFrom(newVal: Int) {
    delay(500)
    // An out-of-range index or non-numeric label ends here without changes.
    val newInt = drinkingWindows.getOrNull(newVal)?.toIntOrNull()
    if (newInt == null) {
        return
    }

    binding.apply {
        // Pickers hold indexes into drinkingWindows; parseInt throws if the "to" label isn't
        // numeric.
        val toOld = Integer.parseInt(drinkingWindows[drinkingWindowPickerTo.value])

        // The "from" year may not be later than the "to" year
        if (newInt > toOld) {
            // Example: picking 2030 while "to" shows 2025 moves "from" to 2025's index and reports
            // 2025.
            drinkingWindowPickerFrom.value = drinkingWindowPickerTo.value
            drinkingWindows[drinkingWindowPickerTo.value].toIntOrNull()?.let { viewModel.drinkingWindowFromChanged(it) }
        } else {
            viewModel.drinkingWindowFromChanged(newInt)
        }
    }
}
