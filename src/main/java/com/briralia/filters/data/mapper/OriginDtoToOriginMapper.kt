/*
 * Converts an API origin into the domain Origin, deriving its id from the label instead of reading
 * one.
 */
package com.briralia.filters.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.filters.data.remote.dto.origin.OriginDto
import com.briralia.filters.domain.model.Origin
import javax.inject.Inject

class OriginDtoToOriginMapper @Inject constructor() : Mapper<OriginDto, Origin> {
    override fun map(input: OriginDto): Origin = Origin(
        id = (input.label ?: "").hashCode(),
        label = input.label ?: "",
        imageUrl = input.imageUrl ?: "",
        countryId = input.countryId.orDefault(),
        regionId = input.regionId,
        subRegionId = input.subRegionId
    )
}
