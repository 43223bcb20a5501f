/*
 * Converts an API grape into the domain Grape, with defaults for missing fields.
 */
package com.briralia.filters.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.filters.data.remote.dto.grape.GrapeDto
import com.briralia.filters.domain.model.Grape
import javax.inject.Inject

class GrapeDtoToGrapeMapper @Inject constructor() : Mapper<GrapeDto, Grape> {
    /**
     * A null id gives -1 and a null name an empty string, and every grape starts unselected.
     */
    override fun map(input: GrapeDto): Grape = Grape(
        id = input.id ?: -1,
        name = input.name ?: "",
        isSelected = false
    )
}
