package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine

import kotlinx.coroutines.delay

/**
 * Applies the newly selected "from" value of the drinking window. If it is later than the
 * selected "to" value, the "from" picker is reset to the "to" picker's value instead.
 */
internal suspend fun EditCustomWineFragment.updateDrinkingWindowFrom(newVal: Int) {
    // Waits 500 ms before reading the pickers
    delay(500)

    // An index outside drinkingWindows or an entry that isn't a number is ignored, so nothing is
    // reset and the view model is not told.
    drinkingWindows.getOrNull(newVal)?.toIntOrNull()?.let { drinkingWindowFrom ->
        if (drinkingWindowFrom > drinkingWindows[binding.drinkingWindowPickerTo.value].toInt()) {
            // The "from" picker is reset to the "to" value, and the view model is told that value.
            binding.drinkingWindowPickerFrom.value = binding.drinkingWindowPickerTo.value
            viewModel.drinkingWindowFromChanged(drinkingWindows[binding.drinkingWindowPickerTo.value].toInt())
        } else viewModel.drinkingWindowFromChanged(drinkingWindowFrom)
    }
}
