/*
 * Renders price text in Compose: a single price or a given range is formatted directly, while the
 * profile and card variants first derive a PriceRange from nested location, bottle or availability
 * data. Each derivation splits its input by whether it matches the requested vintage and falls
 * back to the rest only when no entry matches. Only positive amounts count toward a range, and the
 * range's currency comes from the first qualifying entry. Whenever no price or range results, the
 * text is drawn in navy500 instead of the style's own color.
 */
package com.briralia.core.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.briralia.core.domain.model.PriceRange
import com.briralia.core.domain.model.location.Location
import com.briralia.core.domain.model.price.CurrencyCode
import com.briralia.core.domain.model.price.Price
import com.briralia.core.domain.model.wine_availability.Availability
import com.briralia.core.presentation.util.formatPrice
import com.briralia.core.presentation.util.formatPriceRange
import com.briralia.core.ui.theme.navy500

/**
 * A UI component that displays formatted price information.
 *
 * This component can display a single price, or a range of prices across different locations,
 * preferring bottles of the given vintage when any are available. A missing price or range is
 * shown in the navy500 color.
 */

@Composable
fun PriceIndicator(
    modifier: Modifier = Modifier,
    price: Price?,
    textStyle: TextStyle,
) {
    // formatPrice is an extension on the nullable Price, so a null price still yields a label.
    val priceLabel = price.formatPrice()

    val priceTextStyle = if (price == null) textStyle.copy(color = navy500) else textStyle

    Text(
        text = priceLabel,
        modifier = modifier,
        style = priceTextStyle
    )
}

@Composable
fun PriceRangeProfileIndicator(
    modifier: Modifier = Modifier,
    vintage: Int?,
    locations: List<Location>,
    textStyle: TextStyle,
) {
    // A location matches if at least one of its bottles has exactly this vintage; a null vintage
    // matches bottles whose vintage is null.
    val locationsWithVintage = mutableListOf<Location>()
    val locationsWithoutVintage = mutableListOf<Location>()

    locations.forEach { location ->
        if (location.bottles.any { it.vintage == vintage }) {
            locationsWithVintage.add(location)
        } else {
            locationsWithoutVintage.add(location)
        }
    }

    val priceRange = when {
        // Once any location matches, this branch wins. If none of its bottles has a positive
        // price, the result is null rather than a range from the non-matching locations.
        locationsWithVintage.isNotEmpty() -> {
            val locationsWithVintageBottles = locationsWithVintage.flatMap { it.bottles }
            // Bottles of other vintages held by the matching locations are dropped here. For
            // example, prices 12.0, 0.0 and 30.0 for the vintage give a range of 12.0 to 30.0. A
            // missing price counts as 0.0 and is excluded.
            val filteredBottles = locationsWithVintageBottles.filter {
                it.vintage == vintage && (it.price?.amount ?: 0.0) > 0.0
            }

            if (filteredBottles.isNotEmpty()) {
                PriceRange(
                    filteredBottles.minOf { it.price?.amount ?: Double.MIN_VALUE },
                    filteredBottles.maxOf { it.price?.amount ?: Double.MAX_VALUE },
                    filteredBottles.first().price?.currencyCode ?: CurrencyCode.DEFAULT,
                )
            } else {
                null
            }
        }

        // Reached only when no location matches, so every bottle of every location is considered,
        // whatever its vintage.
        locationsWithoutVintage.isNotEmpty() -> {
            val locationsWithoutVintageBottles = locationsWithoutVintage.flatMap { it.bottles }
            val filteredBottles = locationsWithoutVintageBottles.filter {
                (it.price?.amount ?: 0.0) > 0.0
            }

            if (filteredBottles.isNotEmpty()) {
                PriceRange(
                    filteredBottles.minOf { it.price?.amount ?: Double.MIN_VALUE },
                    filteredBottles.maxOf { it.price?.amount ?: Double.MAX_VALUE },
                    filteredBottles.first().price?.currencyCode ?: CurrencyCode.DEFAULT,
                )
            } else {
                null
            }
        }

        else -> null
    }

    val priceRangeLabel = priceRange.formatPriceRange()

    // A null range forces navy500 over the passed style's color; otherwise the style's own color
    // is reapplied unchanged.
    val priceRangeTextColor = if (priceRange == null) navy500 else textStyle.color

    Text(
        text = priceRangeLabel,
        modifier = modifier,
        style = textStyle.copy(color = priceRangeTextColor)
    )
}

@Composable
fun PriceRangeCardIndicator(
    modifier: Modifier = Modifier,
    vintage: Int?,
    availabilities: List<Availability>,
    textStyle: TextStyle,
) {
    val availabilitiesWithVintage = mutableListOf<Availability>()
    val availabilitiesWithoutVintage = mutableListOf<Availability>()

    // Availabilities are split by their own vintage field, not by the vintages of the bottles they
    // hold.
    availabilities.forEach { availability ->
        if (availability.vintage != vintage) {
            availabilitiesWithoutVintage.add(availability)
        } else {
            availabilitiesWithVintage.add(availability)
        }
    }

    // A location reached through several bottles or availabilities is kept once per id, and the
    // first occurrence wins.
    val locationsWithVintage = availabilitiesWithVintage
        .flatMap { it.bottles }
        .flatMap { it.locations }
        .distinctBy { it.id }

    val locationsWithoutVintage = availabilitiesWithoutVintage
        .flatMap { it.bottles }
        .flatMap { it.locations }
        .distinctBy { it.id }

    val priceRange = when {
        locationsWithVintage.isNotEmpty() -> {
            // Here the price is read from each location rather than from a bottle. As in the
            // profile variant, a non-empty matching group with no positive price yields null.
            val filteredLocations = locationsWithVintage.filter {
                (it.price?.amount ?: 0.0) > 0.0
            }

            if (filteredLocations.isNotEmpty()) {
                PriceRange(
                    filteredLocations.minOf { it.price?.amount ?: Double.MIN_VALUE },
                    filteredLocations.maxOf { it.price?.amount ?: Double.MAX_VALUE },
                    filteredLocations.first().price?.currencyCode ?: CurrencyCode.DEFAULT,
                )
            } else {
                null
            }
        }

        locationsWithoutVintage.isNotEmpty() -> {
            val filteredLocations = locationsWithoutVintage.filter {
                (it.price?.amount ?: 0.0) > 0.0
            }

            if (filteredLocations.isNotEmpty()) {
                PriceRange(
                    filteredLocations.minOf { it.price?.amount ?: Double.MIN_VALUE },
                    filteredLocations.maxOf { it.price?.amount ?: Double.MAX_VALUE },
                    filteredLocations.first().price?.currencyCode ?: CurrencyCode.DEFAULT,
                )
            } else {
                null
            }
        }

        else -> {
            null
        }
    }

    val priceRangeLabel = priceRange.formatPriceRange()

    val priceRangeTextColor = if (priceRange == null) navy500 else textStyle.color

    Text(
        text = priceRangeLabel,
        modifier = modifier,
        style = textStyle.copy(color = priceRangeTextColor)
    )
}

@Composable
fun PriceRangeIndicator(
    modifier: Modifier = Modifier,
    range: PriceRange?,
    textStyle: TextStyle,
) {
    // The range is taken as given, with no vintage or positive-amount filtering, and a null range
    // still reaches formatPriceRange.
    val priceRangeLabel = range.formatPriceRange()

    val priceRangeTextStyle = if (range == null) textStyle.copy(color = navy500) else textStyle

    Text(
        text = priceRangeLabel,
        modifier = modifier,
        style = priceRangeTextStyle
    )
}
