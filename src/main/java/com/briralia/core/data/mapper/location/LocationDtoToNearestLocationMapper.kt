/*
 * Builds a NearestLocation from a location DTO: scalar fields get orDefault fallbacks, the wine
 * list URL turns into a presence flag only, and getLocationType matches the type string against
 * fixed names.
 */
package com.briralia.core.data.mapper.location

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.remote.dto.location.LocationDto
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.nearest_location.LocationType
import com.briralia.core.domain.model.nearest_location.NearestLocation
import javax.inject.Inject

class LocationDtoToNearestLocationMapper @Inject constructor() : Mapper<LocationDto, NearestLocation> {

    override fun map(input: LocationDto): NearestLocation {

        val id = input.id.orDefault()

        val imageUrl = input.imageUrl

        val name = input.name.orDefault()

        val winesCount = input.winesCount.orDefault()

        val distance = input.distance.orDefault()

        // Only presence counts here: any non-null URL, even an empty one, sets hasPdf to true, and
        // the URL itself is dropped.
        val hasWineList = input.wineListUrl != null

        // A missing type is first replaced by its orDefault fallback, which then lands in Unknown
        // unless it equals one of the matched names.
        val locationType = getLocationType(input.type.orDefault())

        return NearestLocation(
            id = id,
            distance = distance,
            name = name,
            winesCount = winesCount,
            imageUrl = imageUrl,
            type = locationType,
            hasPdf = hasWineList,
        )
    }

    private fun getLocationType(type: String): LocationType {
        // Matching is exact and case-sensitive, so "store" or any unlisted value maps to
        // LocationType.Unknown.
        return when (type) {
            "TASTING_LOCATION" -> { LocationType.TastingLocation }
            "STORE" -> { LocationType.Store }
            else -> { LocationType.Unknown }
        }
    }
}
