/*
 * Maps a shared VintageDto into the wine profile's Vintage. The id, price and availability come
 * from the nested wine object, while the year and average scores come from the vintage itself. The
 * nested wine may be null, and then safe calls pass null on to orDefault or to the price mapper.
 */
package com.briralia.wine_profile.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.mapper.mapNullable
import com.briralia.core.data.mapper.price.PriceDtoToPriceMapper
import com.briralia.core.data.remote.dto.vintage.VintageDto
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.wine_availability.WineAvailability
import com.briralia.core.domain.model.wine_rating.ExpertRating
import com.briralia.core.domain.model.wine_rating.UserRating
import com.briralia.core.domain.model.wine_rating.WineRatings
import com.briralia.wine_profile.domain.model.Vintage
import javax.inject.Inject

class VintageDtoToVintageMapper @Inject constructor(
    private val priceDtoToPriceMapper: PriceDtoToPriceMapper,
) : Mapper<VintageDto, Vintage> {

    override fun map(input: VintageDto): Vintage = input.run {
        // Only vintage-level scores are filled here, so the wine-level user and expert ratings are
        // always null. averagePoints feeds the user rating and expertAveragePoints feeds the
        // expert rating, and both pass through without defaults.
        Vintage(
            vintageId = wine?.id.orDefault(),
            year = vintage.orDefault(),
            price = priceDtoToPriceMapper.mapNullable(wine?.price),
            wineRatings = WineRatings(
                userRating = UserRating(vintageUserRating = averagePoints, wineUserRating = null),
                expertRating = ExpertRating(vintageExpertRating = expertAveragePoints, wineExpertRating = null),
            ),
            wineAvailability = WineAvailability(
                isAvailableOnline = wine?.isOnlineAvailable.orDefault(),
                isAvailableStore = wine?.isStoreAvailable.orDefault(),
            )
        )
    }
}
