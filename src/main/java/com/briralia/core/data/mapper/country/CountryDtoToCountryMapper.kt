/*
 * Converts a country DTO into a domain Country, using orDefault fallbacks for id and name.
 */
package com.briralia.core.data.mapper.country

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.remote.dto.country.CountryDto
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.country.Country
import javax.inject.Inject

class CountryDtoToCountryMapper @Inject constructor(): Mapper<CountryDto, Country> {

    override fun map(input: CountryDto): Country {
        // imageUrl is passed through as is and may stay null, and every mapped country starts
        // unselected whatever the DTO holds.
        return Country(
            id = input.id.orDefault(),
            name = input.name.orDefault(),
            imageUrl = input.imageUrl,
            isSelected = false
        )
    }
}
