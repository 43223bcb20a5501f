/*
 * Maps a vintage payload into the wine block of a tasting note. The wine's title is assembled from
 * its name plus the vintage year, its origin is built from country and region, and its optional
 * price is mapped.
 */
package com.briralia.core.data.mapper.tasting_note

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.mapper.mapNullable
import com.briralia.core.data.mapper.price.PriceDtoToPriceMapper
import com.briralia.core.data.remote.dto.vintage.VintageDto
import com.briralia.core.data.util.mapper.formatter.origin.formatOrigin
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.tastingnote.TastingNote
import javax.inject.Inject

class VintageDtoToTastingNoteWineMapper @Inject constructor() :
    Mapper<VintageDto, TastingNote.TastingNoteWine> {

    override fun map(input: VintageDto) = TastingNote.TastingNoteWine(
        id = input.id.orDefault(),
        wineId = input.wine?.id.orDefault(),
        name = input.wine?.name.assembleWineTitle(vintage = input.vintage),
        isBookmarked = input.wine?.isBookmarked.orDefault(),
        origin = formatOrigin(
            country = input.wine?.country,
            region = input.wine?.region,
            subRegion = null
        ),
        price = PriceDtoToPriceMapper().mapNullable(input.wine?.price),
        vintage = input.vintage.orDefault()
    )

    /**
     * Appends the vintage after a space only when it is positive. For example, "Barolo" with 2015
     * gives "Barolo 2015", and with 0 or null it stays "Barolo". A null name gives an empty string
     * whatever the vintage.
     */
    private fun String?.assembleWineTitle(
        vintage: Int?
    ) = this
        ?.let { StringBuilder(it) }
        ?.apply {
            vintage
                ?.takeIf { it > 0 }
                ?.also {
                    append(" $it")
                }
        }
        ?.toString()
        .orEmpty()
}
