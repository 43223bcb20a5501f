/*
 * Turns wine availability data into short, coloured Compose text labels. There is a plain
 * online/store label built from two flags, a profile label built from locations and their bottles,
 * and a one-line card label built from per-vintage availability records. The profile and card
 * labels share one pattern: split the input into entries for the requested vintage and entries for
 * other vintages, then pick green, orange or navy by which side is non-empty. They then either
 * name one chosen location with a "+N" count of the rest, or show pluralised counts. The profile
 * label adds a second row for other vintages with a price range, and the private cheapestPrice
 * helper ranks locations by their lowest positive bottle price.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.briralia.core.R
import com.briralia.core.domain.model.location.Bottle
import com.briralia.core.domain.model.location.Location
import com.briralia.core.domain.model.location.LocationType
import com.briralia.core.domain.model.wine_availability.Availability
import com.briralia.core.domain.model.wine_availability.WineAvailability
import com.briralia.core.ui.theme.Green600
import com.briralia.core.ui.theme.Navy500
import com.briralia.core.ui.theme.Navy600
import com.briralia.core.ui.theme.Navy800
import com.briralia.core.ui.theme.Orange500
import com.briralia.core.ui.theme.roboto

/**
 * Picks the label from the two flags in priority order: both true gives the general available
 * label, then store only, then online only. Every available case is green, and the unavailable one
 * is Navy800 at half opacity.
 */
@Composable
fun WineAvailability(
    modifier: Modifier = Modifier,
    isAvailableOnline: Boolean,
    isAvailableStore: Boolean,
) {
    // Declared without values so the compiler checks that every when branch assigns both exactly
    // once.
    val text: String
    val color: Color

    when {
        isAvailableOnline && isAvailableStore -> {
            text = stringResource(R.string.core_wine_available_label)
            color = Green600
        }

        isAvailableStore -> {
            text = stringResource(R.string.core_wine_available_store_label)
            color = Green600
        }

        isAvailableOnline -> {
            text = stringResource(R.string.core_wine_available_online_label)
            color = Green600
        }

        else -> {
            text = stringResource(R.string.core_wine_unavailable_label)
            color = Navy800.copy(alpha = 0.5f)
        }
    }

    Text(
        modifier = modifier,
        text = text,
        style = MaterialTheme.typography.roboto.b1Regular.copy(color = color)
    )
}

/**
 * Same mapping as the flag overload, reading the two flags from the model, so any change to the
 * labels or colours has to be made in both.
 */
@Composable
fun WineAvailability(modifier: Modifier = Modifier, wineAvailability: WineAvailability) {
    val text: String
    val color: Color

    when {
        wineAvailability.isAvailableOnline && wineAvailability.isAvailableStore -> {
            text = stringResource(R.string.core_wine_available_label)
            color = Green600
        }

        wineAvailability.isAvailableStore -> {
            text = stringResource(R.string.core_wine_available_store_label)
            color = Green600
        }

        wineAvailability.isAvailableOnline -> {
            text = stringResource(R.string.core_wine_available_online_label)
            color = Green600
        }

        else -> {
            text = stringResource(R.string.core_wine_unavailable_label)
            color = Navy800.copy(alpha = 0.5f)
        }
    }

    Text(
        modifier = modifier,
        text = text,
        style = MaterialTheme.typography.roboto.b1Regular.copy(color = color)
    )
}

@Composable
fun WineProfileAvailability(
    modifier: Modifier = Modifier,
    vintage: Int?,
    locations: List<Location>,
    textStyle: TextStyle,
    showLocationName: Boolean = false,
) {
    // A location goes into currentVintage when any of its bottles has exactly the requested
    // vintage, so a null vintage matches only bottles whose vintage is null. Every other location
    // goes into otherVintages.
    val (currentVintage, otherVintages) =
        locations.partition { location -> location.bottles.any { it.vintage == vintage } }

    var text: String
    // Green when the requested vintage is stocked somewhere, orange when only other vintages are,
    // navy otherwise. The no-location-name branch below can still reset it to navy.
    var textColor = when {
        currentVintage.isNotEmpty() -> Green600
        otherVintages.isNotEmpty() -> Orange500
        else -> Navy500
    }

    // Counts distinct vintages, not bottles or locations: one location holding 2019 and 2020
    // bottles plus another holding 2019 gives 2. These locations hold none of the requested
    // vintage, so every bottle counted is of another vintage.
    val otherVintagesCount = otherVintages
        .flatMap { it.bottles }
        .distinctBy { it.vintage }
        .size

    if (currentVintage.isNotEmpty()) {
        text = if (showLocationName) {
            // The cheapest matching location is named and the rest are summarised: three matching
            // locations give "<name> +2", and one gives just the name.
            val location = currentVintage.minByOrNull { it.bottles.cheapestPrice() }
            if (location != null) {
                "${location.name}${
                    if (currentVintage.size - 1 > 0)
                        " +${currentVintage.size - 1}"
                    else
                        ""
                }"
            } else {
                stringResource(R.string.core_wine_availability_unavailable_label)
            }
        } else {
            // Hotels and wine bars are counted together with restaurants
            val text = currentVintage
                .filter { it.type != LocationType.Unknown }
                .groupingBy {
                    // Maps types into two buckets. Any other type becomes Unit, which the
                    // mapNotNull below drops, so only store and restaurant counts reach the text.
                    when (it.type) {
                        LocationType.Store -> LocationType.Store
                        LocationType.Restaurant, LocationType.Hotel, LocationType.WineBar -> LocationType.Restaurant
                        else -> Unit
                    }
                }
                .eachCount()
                .mapNotNull { (type, count) ->
                    when (type) {
                        // The count is passed twice, once to choose the plural form and once as
                        // the format argument.
                        LocationType.Restaurant -> pluralStringResource(
                            R.plurals.core_wine_availability_vintage_restaurant_no_location_name_count,
                            count,
                            count
                        )

                        LocationType.Store -> pluralStringResource(
                            R.plurals.core_wine_availability_vintage_store_no_location_name_count,
                            count,
                            count
                        )

                        else -> null
                    }
                }
            // Reached when every matching location is Unknown or of an unbucketed type. The label
            // falls back to unavailable and the colour to navy, so it does not read as green.
            if (text.isEmpty()) {
                textColor = Navy500
                stringResource(R.string.core_wine_availability_unavailable_label)
            } else {
                // Parts appear in the order their bucket first occurs. For example, if a store
                // comes first, 2 stores and a hotel give the store count of 2, then " & ", then a
                // restaurant count of 1.
                text.joinToString(" & ")
            }
        }
    } else if (otherVintages.isNotEmpty()) {
        val location = otherVintages.minByOrNull { it.bottles.cheapestPrice() }
        // Builds a "<name> +N" fragment from the cheapest other-vintage location, where N counts
        // the remaining other-vintage locations. The fragment is only used as the format argument
        // of the plural below.
        text = "${location?.name}${
            if (otherVintages.size - 1 > 0)
                " +${otherVintages.size - 1}"
            else
                ""
        }"
        // Without a location name, the text is two plurals joined by a space: first the number of
        // distinct other vintages, then the number of locations holding them.
        text = if (showLocationName && location != null) {
            pluralStringResource(
                R.plurals.core_wine_availability_other_vintage_count,
                otherVintagesCount,
                otherVintagesCount,
                text
            )
        } else {
            "${
                pluralStringResource(
                    R.plurals.core_wine_availability_other_vintage_no_location_name_vintage_count,
                    otherVintagesCount,
                    otherVintagesCount
                )
            } ${
                pluralStringResource(
                    R.plurals.core_wine_availability_other_vintage_no_location_name_location_count,
                    otherVintages.size,
                    otherVintages.size
                )
            }"
        }
    } else {
        // Neither side has any location here, which means the locations list was empty.
        text = stringResource(R.string.core_wine_availability_unavailable_label)
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_4dp)),
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier is applied to this text and also to the other-vintage text below.
        Text(
            modifier = modifier,
            text = text,
            style = textStyle.copy(color = textColor)
        )

        // Shown only when at least one bottle of another vintage exists. The row repeats the
        // distinct vintage count and shows a price range computed over the other-vintage locations
        // only.
        if (otherVintagesCount > 0) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_4dp))
            ) {
                Text(
                    modifier = modifier,
                    text = pluralStringResource(
                        R.plurals.core_wine_availability_other_vintage_wine_profile_count,
                        otherVintagesCount,
                        otherVintagesCount
                    ),
                    style = MaterialTheme.typography.roboto.b0Regular.copy(color = Navy600),
                )
                PriceRangeProfileIndicator(
                    vintage = vintage,
                    locations = otherVintages,
                    textStyle = MaterialTheme.typography.roboto.b0Regular.copy(color = Navy600),
                )
            }
        }
    }
}

/**
 * Card variant fed by availability records instead of locations. It renders a single ellipsised
 * line, and locationId lets the caller's selected location win over the cheapest one.
 */
@Composable
fun WineCardAvailability(
    modifier: Modifier = Modifier,
    vintage: Int?,
    locationId: Int? = null,
    availabilities: List<Availability>,
    textStyle: TextStyle,
    showLocationName: Boolean = false,
) {
    // Records are split by their own vintage field. Locations are then gathered through each
    // record's bottles and deduplicated by id, so a location listing several bottles counts once.
    val (currentVintage, otherVintages) =
        availabilities.partition { it.vintage == vintage }

    val currentVintageLocations = currentVintage.flatMap { it.bottles }
        .flatMap { it.locations }
        .distinctBy { it.id }
    // A location can appear in both lists if it holds both the requested and another vintage,
    // since each list is deduplicated on its own.
    val otherVintageLocations = otherVintages.flatMap { it.bottles }
        .flatMap { it.locations }
        .distinctBy { it.id }

    val text: String
    var textColor = when {
        currentVintageLocations.isNotEmpty() -> Green600
        otherVintageLocations.isNotEmpty() -> Orange500
        else -> Navy500
    }

    if (currentVintageLocations.isNotEmpty()) {
        // Null or non-positive prices rank as Double.MAX_VALUE, so priced locations win, but an
        // unpriced one is still picked when none has a price. The "+N" counts the other
        // current-vintage locations.
        text = if (showLocationName) {
            // Prefer the selected location, otherwise the cheapest one, favouring a known price
            currentVintageLocations.firstOrNull { it.id == locationId }
                ?.let {
                    "${it.name}${
                        if (currentVintageLocations.size - 1 > 0)
                            " +${currentVintageLocations.size - 1}"
                        else
                            ""
                    }"
                } ?: currentVintageLocations
                    .minByOrNull { it.price?.amount?.takeIf { amount -> amount > 0 } ?: Double.MAX_VALUE }
                    ?.let { "${it.name}${if (currentVintageLocations.size - 1 > 0) " +${currentVintageLocations.size - 1}" else ""}" }
                ?: run {
                    // Reached only when no location can be picked.
                    textColor = Navy500
                    stringResource(R.string.core_wine_availability_unavailable_label)
                }
        } else {
            // Hotels and wine bars are counted together with restaurants
            currentVintageLocations.groupingBy {
                // Unknown doubles as the bucket for unrecognised types; it is dropped when other
                // counts exist and otherwise renders as the unavailable label.
                when (it.type) {
                    LocationType.Store -> LocationType.Store
                    LocationType.Restaurant, LocationType.Hotel, LocationType.WineBar -> LocationType.Restaurant
                    else -> LocationType.Unknown
                }
            }
                .eachCount()
                .let { counts -> if (counts.size > 1) counts - LocationType.Unknown else counts }
                .map { (type, count) ->
                    when (type) {
                        // Example: a store, two hotels and one unrecognised type count as Store 1,
                        // Restaurant 2 and Unknown 1. Unknown is dropped, and the store and
                        // restaurant plurals are joined with " & ".
                        LocationType.Store -> pluralStringResource(
                            R.plurals.core_wine_availability_vintage_store_no_location_name_count,
                            count,
                            count
                        )

                        LocationType.Restaurant -> pluralStringResource(
                            R.plurals.core_wine_availability_vintage_restaurant_no_location_name_count,
                            count,
                            count
                        )

                        else -> {
                            // Only reached when Unknown is the sole bucket, since it is removed
                            // whenever other buckets exist.
                            textColor = Navy500
                            stringResource(R.string.core_wine_availability_unavailable_label)
                        }
                    }
                }
                .joinToString(" & ")
        }
    } else if (otherVintageLocations.isNotEmpty()) {
        // Counts availability records outside the current vintage, which is the size of
        // otherVintages. Two records sharing a vintage both count, unlike the distinct-vintage
        // count in the profile label.
        val otherVintagesCount = availabilities
            .filter { currentVintage.contains(it).not() }
            .size

        // The selected location wins regardless of price. Otherwise only locations with a positive
        // price are candidates, so location is null when none matches locationId and none is
        // priced, and the count-only form below is then used.
        val location = otherVintageLocations.firstOrNull { it.id == locationId }
            ?: otherVintageLocations.filter { (it.price?.amount ?: 0.0) > 0 }
                .minByOrNull { it.price?.amount ?: Double.MAX_VALUE }

        // Here the "+N" suffix counts the remaining locations holding other vintages.
        val locationText = "${location?.name}${
            if (otherVintageLocations.size - 1 > 0)
                " +${otherVintageLocations.size - 1}"
            else
                ""
        }"

        // The named form needs both the flag and a chosen location. The quantity picks the plural
        // form, and locationText fills the plural's second format argument.
        text = if (showLocationName && location != null) {
            pluralStringResource(
                R.plurals.core_wine_availability_other_vintage_count,
                otherVintagesCount,
                otherVintagesCount,
                locationText
            )
        } else {
            "${
                pluralStringResource(
                    R.plurals.core_wine_availability_other_vintage_no_location_name_vintage_count,
                    otherVintagesCount,
                    otherVintagesCount
                )
            } ${
                pluralStringResource(
                    R.plurals.core_wine_availability_other_vintage_no_location_name_location_count,
                    otherVintageLocations.size,
                    otherVintageLocations.size
                )
            }"
        }
    } else {
        text = stringResource(R.string.core_wine_availability_unavailable_label)
    }

    // Clipped to one line with an ellipsis, so long joined counts or location names never wrap.
    Text(
        modifier = modifier,
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle.copy(color = textColor)
    )
}

// Lowest positive bottle price, or Double.MAX_VALUE when none is known
private fun List<Bottle>.cheapestPrice(): Double =
    filter { (it.price?.amount ?: 0.0) > 0 }
        .minOfOrNull { it.price?.amount ?: Double.MAX_VALUE }
        ?: Double.MAX_VALUE
