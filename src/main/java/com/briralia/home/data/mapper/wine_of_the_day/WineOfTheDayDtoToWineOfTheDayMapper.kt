/*
 * Flattens a WineOfTheDayDto into one WineOfTheDay domain object, reading most details from a
 * nested tasting note and its vintage, bottle and main profile. Safe calls reach these nested
 * values, so a missing level yields null at that point. Most fields then go through orDefault,
 * while imageUrl, vintage, price and the ratings stay nullable. The user and price mappers are
 * created on each call, while availability uses the injected AvailabilityDtoToAvailabilityMapper.
 */
package com.briralia.home.data.mapper.wine_of_the_day

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.mapper.mapAllNullable
import com.briralia.core.data.mapper.mapNullable
import com.briralia.core.data.mapper.availability.AvailabilityDtoToAvailabilityMapper
import com.briralia.core.data.mapper.price.PriceDtoToPriceMapper
import com.briralia.core.data.util.mapper.formatter.origin.formatOrigin
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.wine_rating.ExpertRating
import com.briralia.core.domain.model.wine_rating.UserRating
import com.briralia.core.domain.model.wine_rating.WineRatings
import com.briralia.home.data.remote.dto.wine_of_the_day.WineOfTheDayDto
import com.briralia.home.domain.model.wine_of_the_day.WineOfTheDay
import javax.inject.Inject

/**
Mapper from [WineOfTheDayDto] to [WineOfTheDay].
 **/
class WineOfTheDayDtoToWineOfTheDayMapper @Inject constructor(
    private val availabilityDtoToAvailabilityMapper: AvailabilityDtoToAvailabilityMapper,
) : Mapper<WineOfTheDayDto, WineOfTheDay> {

    /**
     * The ratings carry only vintage-level averages, and the second argument of UserRating and
     * ExpertRating is always null here. Origin is assembled by formatOrigin from the main
     * profile's country, region and sub-region.
     */
    override fun map(input: WineOfTheDayDto) =
        with(input) {
            // For availability, when the main profile is absent the let block is skipped and null
            // is passed to mapAllNullable. Otherwise one list is chosen: a vinifyAvailability with
            // a single entry, for example, is used as it is, while an empty one is replaced by
            // nbsAvailability.
            WineOfTheDay(
                id = id.orDefault(),
                tastingNoteId = tastingNote?.id.orDefault(),
                bottleId = tastingNote?.vintage?.bottle?.id.orDefault(),
                tastingNote = tastingNote?.text.orDefault(),
                imageUrl = imageUrl,
                wotdUser = UserDtoToWineOfTheDayUserMapper().mapNullable(tastingNote?.user).orDefault(),
                name = tastingNote?.vintage?.mainProfile?.name.orDefault(),
                vintage = tastingNote?.vintage?.vintage,
                isBookmarked = tastingNote?.vintage?.mainProfile?.isBookmarked.orDefault(),
                isLiked = tastingNote?.isLiked.orDefault(),
                noOfLikes = tastingNote?.numberOfLikes.orDefault(),
                isAvailableStore = tastingNote?.vintage?.bottle?.isAvailable.orDefault(),
                isAvailableOnline = tastingNote?.vintage?.bottle?.isOnlineAvailable.orDefault(),
                price = PriceDtoToPriceMapper().mapNullable(tastingNote?.vintage?.bottle?.price),
                wineRatings = WineRatings(
                    userRating = UserRating(
                        vintageUserRating = tastingNote?.vintage?.averagePoints,
                        null
                    ),
                    expertRating = ExpertRating(
                        vintageExpertRating = tastingNote?.vintage?.expertAveragePoints,
                        null
                    )
                ),
                origin = formatOrigin(
                    country = tastingNote?.vintage?.mainProfile?.country,
                    region = tastingNote?.vintage?.mainProfile?.region,
                    subRegion = tastingNote?.vintage?.mainProfile?.subRegion
                ),
                publishDate = createdAt.orDefault(),
                availability = availabilityDtoToAvailabilityMapper.mapAllNullable(tastingNote?.vintage?.mainProfile?.let {
                    // When vinifyAvailability is missing or empty, nbsAvailability is used instead.
                    it.vinifyAvailability?.takeIf { list -> list.isNotEmpty() } ?: it.nbsAvailability
                })
            )
        }
}
