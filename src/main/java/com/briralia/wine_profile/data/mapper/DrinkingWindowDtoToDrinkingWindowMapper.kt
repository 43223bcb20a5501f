/*
 * Turns a drinking-window DTO into a domain DrinkingWindow by passing its start and end values to
 * the shared formatDrinkingWindow helper; the nullable return type lets the result be null.
 */
package com.briralia.wine_profile.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.util.mapper.formatter.drinking_window.formatDrinkingWindow
import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.wine_profile.data.remote.dto.DrinkingWindowDto
import javax.inject.Inject

class DrinkingWindowDtoToDrinkingWindowMapper @Inject constructor() :
    Mapper<DrinkingWindowDto, DrinkingWindow?> {

    override fun map(input: DrinkingWindowDto): DrinkingWindow? = input.run {
        formatDrinkingWindow(drinkingWindowFrom, drinkingWindowTo)
    }
}
