/*
 * Renders a rounded card listing up to five locations where a wine is available, each row showing
 * a type icon, the name, the distance and up to two bottle chips with a "+N" count for the rest.
 * LocationsAvailability reads the UI state, decides whether the card appears, and hands each
 * location to LocationItem. LocationItem splits its row into a weighted left group for the icon
 * and text and a right group for the chips. locationPreview is both the default argument of
 * LocationItem and the sample data for the preview.
 */
package com.briralia.wine_profile.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.domain.model.Coordinates
import com.briralia.core.domain.model.location.Bottle
import com.briralia.core.domain.model.location.Location
import com.briralia.core.domain.model.location.LocationType
import com.briralia.core.domain.model.price.CurrencyCode
import com.briralia.core.domain.model.price.Price
import com.briralia.core.presentation.components.wine_vintage_chip.BottleChip
import com.briralia.core.presentation.modifiers.placeholder
import com.briralia.core.presentation.util.formatDistance
import com.briralia.core.ui.theme.Navy100
import com.briralia.core.ui.theme.Navy50
import com.briralia.core.ui.theme.Navy600
import com.briralia.core.ui.theme.Navy800
import com.briralia.core.ui.theme.roboto
import com.briralia.wine_profile.presentation.slices.store_availability.WineAvailabilityUiState

/**
 * Sample location with one bottle, so its row shows a single chip and no "+N" badge.
 */
val locationPreview = Location(
    id = 0,
    name = "Some location name",
    imageUrl = null,
    distance = 3.4,
    coordinates = Coordinates(0.0, 0.0),
    type = LocationType.Restaurant,
    bottles = listOf(Bottle(2017, 1.5, Price(100.0, CurrencyCode.NOK)))
)

@Composable
fun LocationsAvailability(
    wineAvailabilityUiState: WineAvailabilityUiState
) {
    // While loading, the card is drawn even with an empty list, so the placeholder modifier has a
    // box to cover. When not loading and the list is empty, nothing is emitted at all.
    if (wineAvailabilityUiState.locations.isNotEmpty() || wineAvailabilityUiState.isLoading) {
        Column(
            modifier = Modifier
                .placeholder(wineAvailabilityUiState.isLoading)
                .background(color = Navy50, shape = MaterialTheme.shapes.large)
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_12dp),
                    vertical = dimensionResource(R.dimen.spacing_4dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // Only the first five locations, in list order, get rows. With eight locations, three
            // are dropped and, unlike bottles, no count of the hidden ones is shown.
            wineAvailabilityUiState.locations.take(5).forEach { location ->
                LocationItem(location)
            }
        }
    }
}

@Composable
private fun LocationItem(
    location: Location = locationPreview
) {
    Row(
        modifier = Modifier.padding(
            vertical = dimensionResource(R.dimen.spacing_8dp)
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_24dp))
    ) {
        // The weight makes this group take whatever width the chip group leaves over, so the chips
        // keep their natural size and the left side shrinks.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(
                    when (location.type) {
                        // The when is used as an expression with no else branch, so every
                        // LocationType value must have an entry here and a new enum value needs
                        // its own line.
                        LocationType.Store -> R.drawable.ic_market_filled
                        LocationType.Hotel -> R.drawable.ic_hotel_filled
                        LocationType.WineBar -> R.drawable.ic_cocktail_filled
                        LocationType.Restaurant -> R.drawable.ic_fork_knife_filled
                        // Unknown types share the restaurant icon.
                        LocationType.Unknown -> R.drawable.ic_fork_knife_filled
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Navy800
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_8dp)))
            // Weighted inside the inner row, the name gets the space left after the icon, the
            // spacers and the distance. Together with single-line ellipsis this keeps the distance
            // fully visible and cuts the name instead.
            Text(
                text = location.name,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.roboto.b0Regular
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_4dp)))
            // The distance text is not weighted, so it is measured at full width before the name
            // gets the remaining space.
            Text(
                text = location.distance.formatDistance(),
                style = MaterialTheme.typography.roboto.b0Regular.copy(Navy600)
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each chip shows only vintage and volume; the bottle's price is not displayed here.
            location.bottles.take(2).forEach { bottle -> BottleChip(bottle.vintage, bottle.volume) }
            // With five bottles this shows two chips and "+3". With exactly two bottles, or fewer,
            // no badge appears, and with zero bottles the group is empty.
            if (location.bottles.size > 2) {
                // A 100dp corner radius is larger than half the badge's height, so the background
                // draws as a pill.
                Text(
                    text = "+${location.bottles.size - 2}",
                    modifier = Modifier
                        .background(color = Navy100, shape = RoundedCornerShape(100.dp))
                        .padding(
                            horizontal = dimensionResource(R.dimen.spacing_8dp),
                            vertical = dimensionResource(R.dimen.spacing_4dp)
                        ),
                    style = MaterialTheme.typography.roboto.b1Bold
                )
            }
        }
    }
}

/**
 * Previews in light and dark themes with three locations, all not loading. Each has two or fewer
 * bottles, so the "+N" badge never appears in this preview.
 */
@PreviewLightDark
@Composable
private fun LocationsAvailabilityPreview() {
    LocationsAvailability(
        wineAvailabilityUiState = WineAvailabilityUiState(
            isLoading = false,
            locations = listOf(
                locationPreview,
                locationPreview.copy(
                    bottles = listOf(
                        Bottle(2017, 1.5, Price(100.0, CurrencyCode.NOK)),
                        Bottle(2017, 1.5, Price(100.0, CurrencyCode.NOK))
                    )
                ),
                locationPreview
            )
        )
    )
}
