/*
 * Builds the domain Store from a store payload. Absent scalar fields are filled through orDefault,
 * and raw coordinates are wrapped in a Coordinates. Working hours are kept only when the payload
 * says they are defined and gives both times.
 */
package com.briralia.core.data.mapper.store

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.remote.dto.store.StoreDto
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.Coordinates
import com.briralia.core.domain.model.store.Store
import com.briralia.core.domain.model.store.WorkingHours
import java.time.LocalTime
import javax.inject.Inject

class StoreDtoToStoreMapper @Inject constructor() : Mapper<StoreDto, Store> {

    /**
     * Latitude and longitude are passed as they come, without defaults. The last two constructor
     * arguments are fixed positional values that are not read from the payload.
     */
    override fun map(input: StoreDto) = Store(
        id = input.id.orDefault(),
        name = input.name.orDefault(),
        isFavorite = input.isFavorite.orDefault(),
        coordinates = Coordinates(
            lat = input.lat,
            long = input.long
        ),
        isOpen = input.isOpen.orDefault(),
        workingHrs = getWorkingHrs(
            areWorkingHoursDefined = input.areWorkingHoursDefined.orDefault(),
            openingTime = input.openingTime.orDefault(),
            closingTime = input.closingTime.orDefault()
        ),
        0.0,
        false
    )

    /**
     * Returns WorkingHours only when the flag is true and both times are non-null, and returns
     * null otherwise. For example, a defined flag with no closing time gives null.
     */
    private fun getWorkingHrs(
        areWorkingHoursDefined: Boolean,
        openingTime: LocalTime?,
        closingTime: LocalTime?
    ) = if (areWorkingHoursDefined && openingTime != null && closingTime != null) {
        WorkingHours(
            openingTime = openingTime,
            closingTime = closingTime
        )
    } else null
}
