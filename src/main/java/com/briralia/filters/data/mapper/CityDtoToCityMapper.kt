/*
 * Converts an API city into the domain City, starting each result unselected.
 */
package com.briralia.filters.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.filters.data.remote.dto.city.CityDto
import com.briralia.filters.domain.model.City
import javax.inject.Inject

class CityDtoToCityMapper @Inject constructor() : Mapper<CityDto, City> {
    /**
     * Only the name gets a default, so a null iconUrl stays null as imageUrl.
     */
    override fun map(input: CityDto): City = City(
        name = input.name ?: "",
        imageUrl = input.iconUrl,
        isSelected = false
    )
}
