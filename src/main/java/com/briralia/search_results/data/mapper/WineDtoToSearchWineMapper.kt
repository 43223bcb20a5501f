/*
 * Converts a remote wine DTO into the SearchWine model shown in search results. Missing scalar
 * fields become defaults through orDefault or elvis values such as 0, "" and false. Origin and
 * drinking window go through shared formatters, price through a PriceDtoToPriceMapper built on
 * each call, and availability through the injected availability mapper. The title is built by a
 * private helper from the raw, possibly null vintage.
 */
package com.briralia.search_results.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.mapper.mapAllNullable
import com.briralia.core.data.mapper.mapNullable
import com.briralia.core.data.mapper.availability.AvailabilityDtoToAvailabilityMapper
import com.briralia.core.data.mapper.price.PriceDtoToPriceMapper
import com.briralia.core.data.remote.dto.wine.WineDto
import com.briralia.core.data.util.mapper.formatter.drinking_window.formatDrinkingWindow
import com.briralia.core.data.util.mapper.formatter.origin.formatOrigin
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.wine_rating.ExpertRating
import com.briralia.core.domain.model.wine_rating.UserRating
import com.briralia.core.domain.model.wine_rating.WineRatings
import com.briralia.search_results.domain.model.SearchWine

import javax.inject.Inject

/**
 * Stateless apart from the injected availability mapper, so one instance can map any number of
 * DTOs.
 */
class WineDtoToSearchWineMapper @Inject constructor(
    private val availabilityDtoToAvailabilityMapper: AvailabilityDtoToAvailabilityMapper,
) : Mapper<WineDto, SearchWine> {

    /**
     * The vintage field takes 0 when missing, but the title helper receives the raw nullable
     * vintage. For availability, a non-empty Vinify list always wins; a null or empty one hands
     * the NBS list, which may itself be null, to mapAllNullable.
     */
    override fun map(input: WineDto): SearchWine {
        // The NBS fallback applies when the Vinify list is missing or empty.
        // Ratings stay nullable so the UI can tell a missing rating from a zero one.
        return SearchWine(
            id = input.id.orDefault(),
            mainProfileId = input.mainProfile?.id.orDefault(),
            vintage = input.vintage?.vintage ?: 0,
            name = input.name ?: "",
            style = input.category?.mainCategory?.name.orDefault(),
            title = assembleWineTitle(
                name = input.name ?: "",
                vintage = input.vintage?.vintage,
            ),
            volume = input.volume.orDefault(),
            imageUrl = input.imageUrl.orDefault(),
            origin = formatOrigin(
                country = input.country,
                region = input.region,
                subRegion = input.subRegion
            ),
            drinkingWindow = formatDrinkingWindow(
                from = input.vintage?.drinkingWindowFrom,
                to = input.vintage?.drinkingWindowTo,
            ),
            price = PriceDtoToPriceMapper().mapNullable(input.price),
            isAvailableStore = input.isStoreAvailable ?: false,
            isAvailableOnline = input.isOnlineAvailable ?: false,
            wineRatings = WineRatings(
                userRating = UserRating(
                    vintageUserRating = input.vintage?.averagePoints,
                    wineUserRating = input.mainProfile?.averagePoints,
                ),
                expertRating = ExpertRating(
                    vintageExpertRating = input.vintage?.expertAveragePoints,
                    wineExpertRating = input.mainProfile?.expertAveragePoints,
                )
            ),
            isBookmarked = input.isBookmarked.orDefault(),
            tastingNote = input.vintage?.featuredTastingNote?.text ?: "",
            // Falls back to the NBS availability when the Vinify availability list is empty
            availability = availabilityDtoToAvailabilityMapper.mapAllNullable(
                input.vinifyAvailability?.takeIf { it.isNotEmpty() } ?: input.nbsAvailability
            ),
        )
    }

    /**
     * Builds the display title from the name and an optional year; for example "Rioja" with 2015
     * gives "Rioja 2015", while null or 0 gives just "Rioja".
     */
    private fun assembleWineTitle(name: String, vintage: Int?): String = buildString {
        // An empty name yields an empty title, or only " 2015" when a positive vintage is present.
        append(name)

        vintage?.let {
            // Vintages of zero or less are left out, so a 0 default never shows up as a year in
            // the title.
            if (vintage > 0) {
                // The leading space separates the year from the name, which was appended first.
                append(" $vintage")
            }
        }
    }
}
