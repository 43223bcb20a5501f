package com.briralia.home.data.mapper.wine_of_the_day

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.mapper.mapAllNullable
import com.briralia.core.data.mapper.mapNullable
import com.briralia.core.data.mapper.mapNullableOrDefault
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
internal class WineOfTheDayDtoToWineOfTheDayMapper @Inject constructor(
    private val availabilityDtoToAvailabilityMapper: AvailabilityDtoToAvailabilityMapper,
) : Mapper<WineOfTheDayDto, WineOfTheDay> {

    /**
     * Every field reads through the optional tastingNote, so a missing note yields defaults, null
     * price and null rating points instead of an error.
     */
    override fun map(input: WineOfTheDayDto) =
        with(input) {
            // vintageId is taken from the bottle id and bottleId from the tasting note id; these
            // assignments are relied on as written by consumers of WineOfTheDay.
            WineOfTheDay(
                tastingNoteId = id.orDefault(),
                vintageId = tastingNote?.vintage?.bottle?.id.orDefault(),
                bottleId = tastingNote?.id.orDefault(),
                noteText = tastingNote?.text.orDefault(),
                wineImageUrl = imageUrl,
                wineOfTheDayUser = tastingNote?.user.mapNullableOrDefault(UserDtoToWineOfTheDayUserMapper()),
                wineName = tastingNote?.vintage?.mainProfile?.name.orDefault(),
                isWineBookmarked = tastingNote?.vintage?.mainProfile?.isBookmarked.orDefault(),
                isNoteLiked = tastingNote?.isLiked.orDefault(),
                numberOfLikes = tastingNote?.numberOfLikes.orDefault(),
                isAvailable = tastingNote?.vintage?.bottle?.isAvailable.orDefault(),
                isOnlineAvailable = tastingNote?.vintage?.bottle?.isOnlineAvailable.orDefault(),
                price = tastingNote?.vintage?.bottle?.price.mapNullable(PriceDtoToPriceMapper()),
                wineRatings = WineRatings(
                    userRatings = UserRating(
                        userRatingPoints = tastingNote?.vintage?.averagePoints,
                        null
                    ),
                    expertRatings = ExpertRating(
                        expertRatingPoints = tastingNote?.vintage?.expertAveragePoints,
                        null
                    )
                ),
                producerOrigin = formatOrigin(
                    country = tastingNote?.vintage?.mainProfile?.country,
                    region = tastingNote?.vintage?.mainProfile?.region,
                    subRegion = tastingNote?.vintage?.mainProfile?.subRegion
                ),
                createdAt = createdAt.orDefault(),
                availabilityDtoList = tastingNote?.vintage?.mainProfile?.vinifyAvailability?.let {
                    // When vinifyAvailability is empty, nbsAvailability is used instead; the
                    // non-null chain is safe here because let only runs after mainProfile was
                    // already non-null. A null vinifyAvailability skips the fallback and leaves
                    // the list to mapAllNullable.
                    it.ifEmpty { tastingNote.vintage.mainProfile.nbsAvailability }
                }.mapAllNullable(availabilityDtoToAvailabilityMapper)
            )
        }
}
