package com.briralia.core.data.util.mapper.formatter.drinking_window

import com.briralia.core.domain.model.DrinkingWindow

/**
 * Constructs an optional [DrinkingWindow] object from nullable flat integer fields.
 *
 * The drinking window is considered valid and created only if **both** [from] (earliest year)
 * and [to] (latest year) are provided as non-null and non-zero values.
 *
 * @param from The starting year of the drinking window (nullable Int).
 * @param to The ending year of the drinking window (nullable Int).
 * @return A `DrinkingWindow` object if both inputs are present and valid; otherwise, `null`.
 */
internal fun formatDrinkingWindow(from: Int?, to: Int?): DrinkingWindow? {

    // Zero is treated the same as null, so a missing year sent as 0 yields no window; a window is
    // built only when both ends are present, and from > to is not rejected.
    return if (from != null && from != 0 && to != null && to != 0) {
        DrinkingWindow(from, to)

    } else {
        // One missing end drops the whole window rather than keeping a half-open range.
        null

    }
}
