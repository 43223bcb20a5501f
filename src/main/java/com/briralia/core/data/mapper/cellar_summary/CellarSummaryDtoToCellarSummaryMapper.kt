/*
 * Turns a cellar summary DTO into the domain CellarSummary, passing each count or sum through its
 * orDefault fallback.
 */
package com.briralia.core.data.mapper.cellar_summary

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.remote.dto.cellar_summary.CellarSummaryDto
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.cellar_summary.CellarSummary
import javax.inject.Inject

class CellarSummaryDtoToCellarSummaryMapper @Inject constructor(): Mapper<CellarSummaryDto, CellarSummary> {

    override fun map(input: CellarSummaryDto): CellarSummary {
        return CellarSummary(
            cellarBottles = input.bottlesCount.orDefault(),
            buyingPrice = input.buyingPriceWvatSum.orDefault(),
            cellarValue = input.livEx?.marketPriceSum.orDefault()
        )
    }
}
