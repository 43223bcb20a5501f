/*
 * Converts an API bottle size into the domain BottleSize model, as a Mapper injectable with no
 * dependencies.
 */
package com.briralia.filters.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.filters.data.remote.dto.bottle_size.BottleSizeDto
import com.briralia.filters.domain.model.BottleSize
import javax.inject.Inject

class BottleSizeDtoToBottleSizeMapper @Inject constructor() : Mapper<BottleSizeDto, BottleSize> {
    /**
     * A missing id becomes -1 and a missing name becomes empty, and selection always starts off.
     */
    override fun map(input: BottleSizeDto): BottleSize = BottleSize(
        id = input.id ?: -1,
        name = input.name ?: "",
        isSelected = false
    )
}
