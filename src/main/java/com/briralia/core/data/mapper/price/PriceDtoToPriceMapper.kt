/*
 * Maps a PriceDto to a domain Price, resolving the currency string to a CurrencyCode entry.
 */
package com.briralia.core.data.mapper.price

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.remote.dto.price.PriceDto
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.price.CurrencyCode
import com.briralia.core.domain.model.price.Price
import javax.inject.Inject

class PriceDtoToPriceMapper @Inject constructor() : Mapper<PriceDto, Price> {

    override fun map(input: PriceDto): Price {
        return Price(
            amount = input.price.orDefault(),
            currencyCode = getCurrencyCodeFromValue(input.currency.orDefault())
        )
    }

    private fun getCurrencyCodeFromValue(value: String): CurrencyCode {
        // Scans the entries in order and compares code exactly, so an unknown currency yields
        // CurrencyCode.DEFAULT, and if two entries share a code the first one declared wins.
        return CurrencyCode.entries.firstOrNull { it.code == value } ?: CurrencyCode.DEFAULT
    }
}
