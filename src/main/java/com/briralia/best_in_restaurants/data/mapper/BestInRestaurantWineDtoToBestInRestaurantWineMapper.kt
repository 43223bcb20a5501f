/*
 * Converts a best-in-restaurant wine DTO into the domain model, filling missing fields with empty
 * strings, zero or orDefault values and building display text. The tasting location list feeds two
 * private helpers: one finds the lowest and highest positive selling price, and the other picks a
 * location name and counts the rest. Title and volume text come from nullable extension helpers
 * that yield an empty string for null or non-positive values.
 */
package com.briralia.best_in_restaurants.data.mapper

import com.briralia.best_in_restaurants.data.remote.dto.BestInRestaurantWineDto
import com.briralia.best_in_restaurants.domain.model.BestInRestaurantWine
import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.util.mapper.formatter.drinking_window.formatDrinkingWindow
import com.briralia.core.data.util.mapper.formatter.origin.formatOrigin
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.PriceRange
import com.briralia.core.domain.model.price.CurrencyCode
import com.briralia.core.domain.model.wine_rating.ExpertRating
import com.briralia.core.domain.model.wine_rating.UserRating
import com.briralia.core.domain.model.wine_rating.WineRatings

import javax.inject.Inject

class BestInRestaurantWineDtoToBestInRestaurantWineMapper @Inject constructor() :
    Mapper<BestInRestaurantWineDto, BestInRestaurantWine> {

    override fun map(input: BestInRestaurantWineDto): BestInRestaurantWine {
        return BestInRestaurantWine(
            id = input.id.orDefault(),
            mainProfileId = input.mainProfile?.id.orDefault(),
            vintage = input.vintage?.vintage ?: 0,
            volume = input.volume.formatVolume(),
            name = input.name.orEmpty(),
            style = input.category?.name.orEmpty(),
            title = "${input.name.orEmpty()}${input.vintage?.vintage.toSpacePrefixed()}",
            imageUrl = input.imageUrl.orEmpty(),
            origin = formatOrigin(input.country, input.region, input.subRegion),
            drinkingWindow = formatDrinkingWindow(
                input.vintage?.drinkingWindowFrom,
                input.vintage?.drinkingWindowTo
            ),
            isBookmarked = input.isBookmarked.orDefault(),
            priceRange = input.tastingLocations.orEmpty().createPriceRange(),
            wineRatings = WineRatings(
                UserRating(
                    vintageUserRating = input.vintage?.averagePoints,
                    wineUserRating = input.mainProfile?.averagePoints
                ),
                ExpertRating(
                    vintageExpertRating = input.vintage?.expertAveragePoints,
                    wineExpertRating = input.mainProfile?.expertAveragePoints
                )
            ),
            tastingNote = input.vintage?.featuredTastingNote?.text.orEmpty(),
            tastingLocations = input.tastingLocations?.createBestInRestaurantSummary()
        )
    }

    /**
     * Appends the vintage after a space, so the title reads e.g. "Barolo 2015"; a null, zero or
     * negative vintage adds nothing.
     */
    private fun Int?.toSpacePrefixed(): String {
        return if (this != null && this > 0) {
            " $this"
        } else {
            ""
        }
    }

    /**
     * A volume of 0.75 becomes "0.75 L"; a null, zero or negative volume gives an empty string.
     */
    private fun Double?.formatVolume(): String {
        return if (this != null && this > 0) {
            "$this L"
        } else {
            ""
        }
    }

    private fun List<BestInRestaurantWineDto.TastingLocationDto?>.createPriceRange(): PriceRange? {
        // Null locations and missing prices become 0.0 and are then dropped, so prices [null,
        // 320.0, 180.0] give a minimum of 180.0 and a maximum of 320.0.
        val sorted = this.map { it?.sellingPrice ?: 0.0 }
            .filter { it > 0 }
            .sorted()

        // With no positive price, the range is null rather than 0 to 0.
        if (sorted.isEmpty()) return null

        // The currency is always NOK, whatever the DTO holds.
        return PriceRange(
            minPrice = sorted.first(),
            maxPrice = sorted.last(),
            currencyCode = CurrencyCode.NOK
        )
    }

    private fun List<BestInRestaurantWineDto.TastingLocationDto?>.createBestInRestaurantSummary(): String? {
        // Sorting ascending by price puts the cheapest location first, and null entries or null
        // prices sort before any priced one.
        val sorted = this.sortedBy { it?.sellingPrice }
            .mapNotNull { it?.displayName }
            .filter { it.isNotBlank() }

        return if (sorted.isNotEmpty()) {
            val first = sorted.first()
            // Three named locations yield "Name +2", and a single one yields just its name.
            val remaining = sorted.size - 1

            if (remaining > 0) {
                "$first +$remaining"
            } else {
                first
            }
        } else {
            // Null when no location has a non-blank name; a null list also leaves the field null
            // at the call site.
            null
        }
    }
}
