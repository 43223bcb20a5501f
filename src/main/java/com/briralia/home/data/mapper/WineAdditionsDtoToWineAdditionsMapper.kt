/*
 * Flattens a wine additions transfer object, whose location details sit in a nested tasting
 * location, into a flat WineAdditions model. Latest wine rows are mapped one by one through
 * WineAdditionDtoToWineAdditionMapper, and each scalar falls back through orDefault.
 */
package com.briralia.home.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.mapper.wine_addition.WineAdditionDtoToWineAdditionMapper
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.home.data.remote.dto.wine_addition.WineAdditionsDto
import com.briralia.home.domain.model.WineAdditions
import javax.inject.Inject

class WineAdditionsDtoToWineAdditionsMapper @Inject constructor() :
    Mapper<WineAdditionsDto, WineAdditions> {
    /**
     * If tastingLocation is null, the safe calls leave every location field to its default, while
     * logoImageUrl and tastingLocationFollowId stay null. noOfWinesAdded comes from the reported
     * count, not from the size of rows, so the two may differ.
     */
    override fun map(input: WineAdditionsDto) = WineAdditions(
        id = input.id.orDefault(),
        tastingLocationName = input.tastingLocation?.name.orDefault(),
        backgroundImageUrl = input.tastingLocation?.imageUrl.orDefault(),
        logoImageUrl = input.tastingLocation?.logoUrl,
        updatedDate = input.createdAt.orDefault(),
        noOfWinesAdded = input.latestWines?.count.orDefault(),
        latestWines = WineAdditionDtoToWineAdditionMapper().mapAll(input.latestWines?.rows.orDefault()),
        tastingLocationId = input.tastingLocation?.id.orDefault(),
        tastingLocationFollowId = input.tastingLocation?.tastingLocationFollow?.id,
        cellarId = input.tastingLocation?.cellar?.id.orDefault(),
        sessionStart = input.sessionStart.orDefault(),
        sessionEnd = input.sessionEnd.orDefault(),
    )
}
