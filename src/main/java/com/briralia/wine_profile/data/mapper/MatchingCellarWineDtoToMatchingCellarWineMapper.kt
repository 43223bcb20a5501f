/*
 * Builds a MatchingCellarWine from its DTO. The selling price goes through the injected price
 * mapper, and the two stock counts are merged into one quantity.
 */
package com.briralia.wine_profile.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.mapper.mapNullable
import com.briralia.core.data.mapper.price.PriceDtoToPriceMapper
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.price.CurrencyCode
import com.briralia.core.domain.model.price.Price
import com.briralia.wine_profile.data.remote.dto.MatchingCellarWineDto
import com.briralia.wine_profile.domain.model.MatchingCellarWine
import javax.inject.Inject

class MatchingCellarWineDtoToMatchingCellarWineMapper @Inject constructor(
    private val priceDtoToPriceMapper: PriceDtoToPriceMapper
) : Mapper<MatchingCellarWineDto, MatchingCellarWine> {

    override fun map(input: MatchingCellarWineDto): MatchingCellarWine = input.run {
        // When mapNullable yields null, the price becomes 0.0 NOK instead of null. Quantity adds
        // unallocatedCount to quantity, so 4 plus 2 unallocated gives 6, and a missing count adds
        // its orDefault value.
        MatchingCellarWine(
            id = id.orDefault(),
            vintage = vintageNo.orDefault(),
            price = priceDtoToPriceMapper.mapNullable(sellingPriceDetails)
                ?: Price(amount = 0.0, currencyCode = CurrencyCode.NOK),
            quantity = quantity.orDefault() + unallocatedCount.orDefault(),
            volume = volume.orDefault()
        )
    }
}
