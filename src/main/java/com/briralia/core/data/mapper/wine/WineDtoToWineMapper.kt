/*
 * Turns a WineDto into the domain Wine by defaulting missing scalar fields, nesting the vintage
 * and main-profile averages into user and expert ratings, and handing price and availability to
 * their own mappers. The availability mapper is injected, whereas a new price mapper is created on
 * each call.
 */
package com.briralia.core.data.mapper.wine

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.mapper.availability.AvailabilityDtoToAvailabilityMapper
import com.briralia.core.data.mapper.mapAllNullable
import com.briralia.core.data.mapper.mapNullable
import com.briralia.core.data.mapper.price.PriceDtoToPriceMapper
import com.briralia.core.data.remote.dto.wine.WineDto
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.wine.Wine
import com.briralia.core.domain.model.wine_rating.ExpertRating
import com.briralia.core.domain.model.wine_rating.UserRating
import com.briralia.core.domain.model.wine_rating.WineRatings

import javax.inject.Inject

/**
 * The injected mapper is applied to a whole availability list through mapAllNullable, which
 * receives the chosen source list even when both candidate lists are null.
 */
class WineDtoToWineMapper @Inject constructor(
    private val availabilityDtoToAvailabilityMapper: AvailabilityDtoToAvailabilityMapper
) : Mapper<WineDto, Wine> {

    /**
     * A missing vintage object gives vintage -1 through orDefault(-1), not the plain default. Each
     * rating stays null when its source object is absent: with no mainProfile, wineUserRating and
     * wineExpertRating are both null, while the vintage ratings are still filled.
     */
    override fun map(input: WineDto): Wine = Wine(
        id = input.id.orDefault(),
        vintage = input.vintage?.vintage.orDefault(-1),
        name = input.name.orDefault(),
        price = PriceDtoToPriceMapper().mapNullable(input.price),
        imageUrl = input.imageUrl,
        isBookmarked = input.isBookmarked.orDefault(),
        isAvailableStore = input.isStoreAvailable.orDefault(),
        isAvailableOnline = input.isOnlineAvailable.orDefault(),
        wineRatings = WineRatings(
            userRating = UserRating(
                vintageUserRating = input.vintage?.averagePoints,
                wineUserRating = input.mainProfile?.averagePoints
            ),
            expertRating = ExpertRating(
                vintageExpertRating = input.vintage?.expertAveragePoints,
                wineExpertRating = input.mainProfile?.expertAveragePoints
            )
        ),
        // Falls back to the NBS availability when the Vinify list is missing or empty
        availability = availabilityDtoToAvailabilityMapper.mapAllNullable(
            input.vinifyAvailability?.takeIf { it.isNotEmpty() } ?: input.nbsAvailability
        )
    )
}
