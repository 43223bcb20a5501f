/*
 * Converts a tasting-location payload into the domain TastingLocation. Text fields are defaulted
 * through orDefault, while image and logo URLs stay nullable.
 */
package com.briralia.core.data.mapper.tasting_location

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.remote.dto.tasting_location.TastingLocationDto
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.Coordinates
import com.briralia.core.domain.model.tasting_location.TastingLocation
import javax.inject.Inject

class TastingLocationDtoToTastingLocationMapper @Inject constructor() :
    Mapper<TastingLocationDto, TastingLocation> {

    override fun map(input: TastingLocationDto) = TastingLocation(
        id = input.id.orDefault(),
        name = input.name.orDefault(),
        address = input.address.orDefault(),
        imageUrl = input.imageUrl,
        logoUrl = input.logoUrl,
        description = input.description.orDefault(),
        coordinates = Coordinates(
            lat = input.lat,
            long = input.long
        ),
        followId = input.tastingLocationFollow?.id
    )
}
