/*
 * Maps a remote availability payload to the Availability domain model, turning each bottle and its
 * suppliers into Bottle and nested Location objects. Prices go through the injected price mapper.
 * Other missing values are replaced by orDefault fallbacks.
 */
package com.briralia.core.data.mapper.availability

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.mapper.mapNullable
import com.briralia.core.data.mapper.price.PriceDtoToPriceMapper
import com.briralia.core.data.remote.dto.availability.AvailabilityDto
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.location.LocationType
import com.briralia.core.domain.model.wine_availability.Availability
import com.briralia.core.domain.model.wine_availability.Bottle
import com.briralia.core.domain.model.wine_availability.Location

import javax.inject.Inject

class AvailabilityDtoToAvailabilityMapper @Inject constructor(
    private val priceDtoToPriceMapper: PriceDtoToPriceMapper
) : Mapper<AvailabilityDto, Availability> {

    override fun map(input: AvailabilityDto): Availability =
        Availability(
            id = 0,
            vintage = input.vintage.orDefault(-1),
            bottles = input.bottles
                ?.map { bottle ->
                    Bottle(
                        id = 0,
                        volume = bottle.volume.orDefault(),
                        locations = bottle.suppliers
                            ?.map { location ->
                                Location(
                                    id = 0,
                                    name = location.name.orDefault(),
                                    type = LocationType.Unknown,
                                    price = priceDtoToPriceMapper.mapNullable(location.price)
                                )
                            }.orDefault()
                    )
                }
                .orDefault()
        )
}
