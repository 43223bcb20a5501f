/*
 * Maps a remote cellar payload to the Cellar domain model, replacing a missing id or market price
 * permission flag with its orDefault fallback.
 */
package com.briralia.core.data.mapper.cellar

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.remote.dto.cellar.CellarDto
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.cellar.Cellar

import javax.inject.Inject

class CellarDtoToCellarMapper @Inject constructor() : Mapper<CellarDto, Cellar> {

    override fun map(input: CellarDto): Cellar = Cellar(
        id = input.id.orDefault(),
        hasMarketPermission = input.marketPricePermission.orDefault()
    )
}
