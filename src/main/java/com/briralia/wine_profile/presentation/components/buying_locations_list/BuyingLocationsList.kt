/*
 * Renders a list of places where a wine can be bought. BuyingLocationsList hands the location list
 * state to ExpressiveList and draws each location with BuyingLocationItem. Each card shows an
 * image, the location's type, name and distance, then a divider and a horizontally scrolling row
 * of bottle chips. A tap on a card sends its id and type up through the single onLocationClick
 * callback that the caller provides.
 */
package com.briralia.wine_profile.presentation.components.buying_locations_list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.domain.model.location.Location
import com.briralia.core.domain.model.location.LocationType
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.NullableText
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.core.presentation.components.wine_vintage_chip.BottleChip
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.util.formatDistance
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.Navy100
import com.briralia.core.ui.theme.Red500
import com.briralia.core.ui.theme.roboto
import com.briralia.wine_profile.presentation.components.locationPreview

/**
 * Passes an empty emptyContent lambda, so this composable supplies no content of its own for an
 * empty list.
 */
@Composable
fun BuyingLocationsList(
    listState: ListState.LocalListState<Location>,
    onLocationClick: (Int, LocationType) -> Unit,
) = ExpressiveList(
    listState = listState,
    itemContent = { location ->
        BuyingLocationItem(
            location = location,
            onLocationClick = onLocationClick
        )
    },
    emptyContent = {},
)

/**
 * Builds one card from a Location. Its only output is the click callback, and it keeps no state of
 * its own.
 */
@Composable
internal fun BuyingLocationItem(
    location: Location,
    onLocationClick: (Int, LocationType) -> Unit,
) {
    // The click modifier comes before the background, so the ripple covers the whole card,
    // including the divider and the bottle row.
    Column(
        modifier = Modifier
            .rippleClickable {
                // Locations without a type are opened as restaurants
                onLocationClick(location.id, location.type ?: LocationType.Restaurant)
            }
            .background(Color.White)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_12dp))
    ) {
        // The row takes the height of its taller child's maximum intrinsic size. It has no bottom
        // padding, so the parent column's 12dp spacing is the only gap above the divider.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .padding(
                    start = dimensionResource(R.dimen.spacing_16dp),
                    end = dimensionResource(R.dimen.spacing_16dp),
                    top = dimensionResource(R.dimen.spacing_16dp)
                ),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_16dp)),
            verticalAlignment = Alignment.Top
        ) {
            // The image has a fixed 104 by 88 dp size and is cropped to fill it. The placeholder
            // painter is passed for when the image is absent or loading.
            DynamicImage(
                modifier = Modifier
                    .height(88.dp)
                    .width(104.dp)
                    .border(
                        width = 1.dp,
                        color = Navy100,
                        shape = MaterialTheme.shapes.small
                    ),
                imageUrl = location.imageUrl,
                placeholder = painterResource(R.drawable.ic_vinify_image_placeholder),
                contentScale = ContentScale.Crop,
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_4dp))
            ) {
                // The type label is uppercased, so a type named Restaurant shows as RESTAURANT.
                // When type is null, NullableText receives null, although a click on the same card
                // still opens it as a restaurant.
                NullableText(
                    text = location.type?.name?.uppercase(),
                    style = MaterialTheme.typography.roboto.b2SemiBoldCaps
                        .copy(
                            color = Red500
                        ),
                )
                // The name is cut to one line with an ellipsis, so a long name cannot push the
                // distance line down.
                Text(
                    text = location.name,
                    style = MaterialTheme.typography.roboto.b0Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // formatDistance turns the raw distance into the displayed text.
                Text(
                    text = location.distance.formatDistance(),
                    style = MaterialTheme.typography.roboto.b1Regular
                )
            }
        }

        // Sits inside the card's column, so it gets the same 16dp side inset as the content above
        // it.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_16dp)),
            color = Navy100
        )

        // contentPadding is used here instead of an outer padding, so chips scroll all the way to
        // the card edge while the first and last chips still line up with the 16dp inset.
        LazyRow(
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.spacing_12dp)),
            contentPadding = PaddingValues(
                horizontal = dimensionResource(R.dimen.spacing_16dp)
            ),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Chips are keyed only by their position in location.bottles. One chip is drawn for
            // each bottle, and an empty list leaves an empty row.
            items(location.bottles) { bottle ->
                BottleChip(
                    vintage = bottle.vintage,
                    volume = bottle.volume,
                    price = bottle.price
                )
            }
        }
    }
}

/**
 * Previews one card with the sample locationPreview data and a click handler that does nothing.
 */
@Preview
@Composable
private fun BuyingLocationItemPreview() {
    BuyingLocationItem(
        location = locationPreview,
        onLocationClick = { _, _ -> }
    )
}
