/*
 * Builds the wine held by a bookmark from a WineDto. Nullable scalars fall back through orDefault,
 * and the title gets the vintage and volume appended. The drinking window and origin are formatted
 * by shared helpers. Ratings are grouped into user and expert pairs at vintage and wine level.
 * Availability goes through the injected mapper, while price uses a PriceDtoToPriceMapper created
 * on the spot.
 */
package com.briralia.bookmarks.data.mapper

import com.briralia.bookmarks.domain.model.Bookmark
import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.mapper.availability.AvailabilityDtoToAvailabilityMapper
import com.briralia.core.data.mapper.mapAllNullable
import com.briralia.core.data.mapper.mapNullable
import com.briralia.core.data.mapper.price.PriceDtoToPriceMapper
import com.briralia.core.data.remote.dto.wine.WineDto
import com.briralia.core.data.util.mapper.formatter.drinking_window.formatDrinkingWindow
import com.briralia.core.data.util.mapper.formatter.origin.formatOrigin
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.wine_rating.ExpertRating
import com.briralia.core.domain.model.wine_rating.UserRating
import com.briralia.core.domain.model.wine_rating.WineRatings
import javax.inject.Inject

class WineDtoToBookmarkWineMapper @Inject constructor(
    private val availabilityDtoToAvailabilityMapper: AvailabilityDtoToAvailabilityMapper
) : Mapper<WineDto, Bookmark.Wine> {

    /**
     * Price and availability stay nullable through mapNullable and mapAllNullable; a null vintage
     * object leaves both vintage ratings null and sends the vintage number and drinking-window
     * inputs through their defaults.
     */
    override fun map(input: WineDto): Bookmark.Wine {
        return Bookmark.Wine(
            id = input.id.orDefault(),
            name = assembleWineTitle(
                name = input.name.orDefault(),
                vintageText = input.vintage?.vintage,
                volume = input.volume
            ),
            imageUrl = input.imageUrl,
            vintage = input.vintage?.vintage.orDefault(),
            isAvailableOnline = input.isOnlineAvailable.orDefault(),
            isAvailableStore = input.isStoreAvailable.orDefault(),
            drinkingWindow = formatDrinkingWindow(
                from = input.vintage?.drinkingWindowFrom,
                to = input.vintage?.drinkingWindowTo
            ),
            origin = formatOrigin(
                country = input.country,
                region = input.region,
                subRegion = input.subRegion
            ),
            style = input.category?.mainCategory?.name.orDefault(),
            price = PriceDtoToPriceMapper().mapNullable(input.price),
            rating = WineRatings(
                userRating = UserRating(
                    vintageUserRating = input.vintage?.averagePoints,
                    wineUserRating = input.mainProfile?.averagePoints
                ),
                expertRating = ExpertRating(
                    vintageExpertRating = input.vintage?.expertAveragePoints,
                    wineExpertRating = input.mainProfile?.expertAveragePoints
                )
            ),
            availability = availabilityDtoToAvailabilityMapper.mapAllNullable(
                // Falls back to the NBS availability when the Vinify list is missing or empty
                input.vinifyAvailability?.takeIf { it.isNotEmpty() } ?: input.nbsAvailability
            )
        )
    }

    /**
     * Appends a positive vintage as " 2015" and a positive volume as " (0.75 L)", so the name
     * "Rioja" with 2015 and 0.75 gives "Rioja 2015 (0.75 L)".
     */
    @Suppress("SameParameterValue")
    private fun assembleWineTitle(
        name: String,
        vintageText: Int?,
        volume: Double?
    ): String {
        return StringBuilder(name).apply {
            vintageText?.let {
                // Zero or negative values are dropped just like null, so a vintage of 0 adds
                // nothing to the name.
                if (it > 0) {
                    append(" $it")
                }
            }
            volume?.let {
                if (it > 0) {
                    // The Double uses Kotlin's default formatting, so a volume of 1.0 is written
                    // as " (1.0 L)".
                    append(" ($it L)")
                }
            }
        }.toString()
    }

}
