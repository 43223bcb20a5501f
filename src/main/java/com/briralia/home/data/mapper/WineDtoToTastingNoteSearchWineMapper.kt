package com.briralia.home.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.remote.dto.wine.WineDto
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.home.domain.model.TastingNoteSearchWine
import javax.inject.Inject

/**
 * The id is the wine's main profile id, the one a tasting note is written on.
 */
class WineDtoToTastingNoteSearchWineMapper @Inject constructor() : Mapper<WineDto, TastingNoteSearchWine> {
    override fun map(input: WineDto) = TastingNoteSearchWine(
        id = input.mainProfileId.orDefault(),
        vintage = input.vintage?.vintage.orDefault(),
        name = input.name.orDefault(),
        style = input.category?.mainCategory?.name.orDefault(),
        imageUrl = input.imageUrl,
    )
}
