/*
 * Maps a cellar WineAdditionDto into a WineAddition, marking a volume of 1.5 as a magnum bottle
 * and building the display name from the wine name plus the vintage number.
 */
package com.briralia.core.data.mapper.wine_addition

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.mapper.mapNullable
import com.briralia.core.data.mapper.price.PriceDtoToPriceMapper
import com.briralia.core.data.remote.dto.wine_addition.WineAdditionDto
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.wine_addition.WineAddition

import javax.inject.Inject

class WineAdditionDtoToWineAdditionMapper @Inject constructor() : Mapper<WineAdditionDto, WineAddition> {

    /**
     * id is null when the nested wine object is absent; the magnum test is an exact Double
     * comparison against 1.5.
     */
    override fun map(input: WineAdditionDto): WineAddition = WineAddition(
        id = input.wine?.id,
        producerName = input.manufacturerName.orDefault(),
        isMagnumBottle = input.volume == 1.5,
        name = assembleWineTitle(input.wineName, input.vintageNo),
        price = PriceDtoToPriceMapper().mapNullable(input.sellingPriceDetails)
    )

    /**
     * A null name gives an empty string, even when a vintage exists. A positive vintage is
     * appended after a space, so Barolo with 2016 gives "Barolo 2016", while a vintage of 0 or
     * null leaves the name alone.
     */
    private fun assembleWineTitle(name: String?, vintage: Int?): String = name?.let { StringBuilder(name) }
        ?.apply { if (vintage != null && vintage > 0) append(" $vintage") }
        ?.toString()
        .orEmpty()
}
