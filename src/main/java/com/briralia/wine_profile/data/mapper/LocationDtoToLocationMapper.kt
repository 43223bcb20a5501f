/*
 * Converts a location DTO into a domain Location. It flattens the bottles of every vintage into
 * one list and maps the type string onto a LocationType. Missing scalar fields fall back through
 * orDefault, and bottle prices go through the injected price mapper's nullable path.
 */
package com.briralia.wine_profile.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.mapper.mapNullable
import com.briralia.core.data.mapper.price.PriceDtoToPriceMapper
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.Coordinates
import com.briralia.core.domain.model.location.Bottle
import com.briralia.core.domain.model.location.Location
import com.briralia.core.domain.model.location.LocationType
import com.briralia.wine_profile.data.remote.dto.LocationDto
import javax.inject.Inject

class LocationDtoToLocationMapper @Inject constructor(
    private val priceDtoToPriceMapper: PriceDtoToPriceMapper
) : Mapper<LocationDto, Location> {

    override fun map(input: LocationDto): Location = input.run {
        // Each bottle takes the year of its parent vintage, so two vintages with three bottles
        // each give six Bottle entries. A null vintages list gives an empty list, not null.
        val allBottles = vintages?.flatMap { locationVintageDto ->
            locationVintageDto.bottles.map { bottleDto ->
                Bottle(
                    vintage = locationVintageDto.vintage.orDefault(),
                    volume = bottleDto.volume.orDefault(),
                    price = priceDtoToPriceMapper.mapNullable(bottleDto.price)
                )
            }
        } ?: emptyList()

        // This mapper always leaves distance null, and each missing coordinate component is
        // defaulted on its own.
        Location(
            id = id.orDefault(),
            name = name.orDefault(),
            imageUrl = imageUrl,
            distance = null,
            coordinates = Coordinates(
                lat = lat.orDefault(),
                long = long.orDefault()
            ),
            type = getLocationType(type),
            bottles = allBottles
        )
    }

    /**
     * Matching is exact and case-sensitive, so "wine bar", "Wine Bar" or null all end up as
     * LocationType.Unknown.
     */
    private fun getLocationType(
        type: String?
    ): LocationType = when (type) {
        "Restaurant" -> LocationType.Restaurant
        "Hotel" -> LocationType.Hotel
        "Wine bar" -> LocationType.WineBar
        "Store" -> LocationType.Store
        else -> LocationType.Unknown
    }
}
