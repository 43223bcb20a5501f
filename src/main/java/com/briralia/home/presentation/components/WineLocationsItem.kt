/*
 * Draws a home-feed section: a header with a see-all button above a horizontally scrolling row of
 * location cards. While the state is loading, three skeleton cards built from previewWineLocation
 * take the place of real ones and scrolling is turned off. Each real card passes its id and type
 * to a shared lambda, which picks the store or tasting-location callback from the type.
 * LocationItem decides whether it is a skeleton by checking whether its location equals
 * previewWineLocation, so that value is both the default argument and the loading marker.
 */
package com.briralia.home.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.R as CoreR
import com.briralia.core.domain.model.nearest_location.LocationType
import com.briralia.core.domain.model.nearest_location.NearestLocation
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.TextDrawablePosition
import com.briralia.core.presentation.components.TextWithDrawable
import com.briralia.core.presentation.modifiers.dropShadow
import com.briralia.core.presentation.modifiers.placeholder
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.Blue500
import com.briralia.core.ui.theme.Green600
import com.briralia.core.ui.theme.Navy800
import com.briralia.core.ui.theme.Red500
import com.briralia.core.ui.theme.roboto
import com.briralia.home.R
import com.briralia.home.presentation.latest_feed.slices.wine_locations.WineLocationsUiState

/**
 * LocationItem uses this as its default location, and any card whose location compares equal to it
 * is drawn with placeholders instead of content.
 */
val previewWineLocation = NearestLocation(
    id = 0,
    distance = 1.4545,
    name = "Location name",
    winesCount = 0,
    imageUrl = null,
    type = LocationType.TastingLocation,
    hasPdf = true
)

/**
 * Hosts the section and turns the UI state into either skeleton cards or real cards; navigation
 * goes out only through the three callbacks, and cards of type Unknown call none of them.
 */
@Composable
fun WineLocationsItem(
    wineLocationsUiState: WineLocationsUiState,
    onTastingLocationClick: (Int) -> Unit,
    onStoreClick: (Int) -> Unit,
    onSeeAllWineLocationsClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(bottom = dimensionResource(CoreR.dimen.spacing_16dp))
    ) {
        // Header row; only its start is padded, because the see-all button at the end provides its
        // own spacing.
        Row(
            modifier = Modifier.padding(
                start = dimensionResource(CoreR.dimen.spacing_16dp)
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.home_wine_locations_label),
                style = MaterialTheme.typography.roboto.a1Bold
            )


            // The weighted spacer takes up the free width, pushing the see-all button to the
            // trailing edge however long the label is.
            Spacer(Modifier.weight(1f))

            AppButton(
                onClick = onSeeAllWineLocationsClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Red500
                ),
                label = stringResource(CoreR.string.core_see_all_label)
            )
        }
        // The same 16dp value serves as edge padding and as the gap between cards. Turning off
        // user scroll while loading keeps the skeleton row fixed in place.
        LazyRow(
            contentPadding = PaddingValues(horizontal = dimensionResource(CoreR.dimen.spacing_16dp)),
            horizontalArrangement = Arrangement.spacedBy(
                space = dimensionResource(CoreR.dimen.spacing_16dp),
            ),
            userScrollEnabled = !wineLocationsUiState.isLoading
        ) {
            if (wineLocationsUiState.isLoading) {
                // Three cards that use LocationItem's defaults, so each one receives
                // previewWineLocation and renders itself as a skeleton.
                items(3) { LocationItem() }
            } else {
                // Keying remember on both callbacks means the dispatch lambda is rebuilt only when
                // one of them changes, so LocationItem keeps getting the same instance across
                // recompositions.
                items(wineLocationsUiState.wineLocations) { location ->
                    val onLocationClick = remember(onTastingLocationClick, onStoreClick) {
                        { id: Int, locationType: LocationType ->
                            when (locationType) {
                                LocationType.Store -> onStoreClick(id)
                                LocationType.TastingLocation -> onTastingLocationClick(id)
                                // Unknown locations are still drawn and still clickable, but a tap
                                // does nothing.
                                LocationType.Unknown -> Unit
                            }
                        }
                    }

                    LocationItem(
                        location = location,
                        onClick = onLocationClick
                    )
                }
            }
        }
    }
}

/**
 * One 264dp card: an image area with a gradient and an optional badge, then a row with a type
 * icon, the name and the distance. With no arguments it becomes the loading skeleton and ignores
 * taps.
 */
@Composable
private fun LocationItem(
    location: NearestLocation = previewWineLocation,
    onClick: (id: Int, locationType: LocationType) -> Unit = { _, _ -> }
) {
    // The preview location doubles as the loading placeholder item
    val isLoading by remember(location) { mutableStateOf(location == previewWineLocation) }
    // Captures the id and type of the current location so callers receive them without holding the
    // location; the key includes location so a recycled card never reports the previous item's id.
    val rememberedOnClick = remember(onClick, location) {
        { onClick(location.id, location.type) }
    }
    // Two stacked shadows, one wide and faint and one tight, give a soft outline. The white shaped
    // background comes after both, so it covers the shadow shapes and only their blur shows around
    // the card.
    Column(
        modifier = Modifier
            .rippleClickable(onClick = rememberedOnClick)
            .dropShadow(
                shape = MaterialTheme.shapes.large,
                color = Navy800.copy(alpha = 0.08f),
                blur = 16.dp,
                offsetY = 3.dp
            )
            .dropShadow(
                shape = MaterialTheme.shapes.large,
                color = Navy800.copy(alpha = 0.06f),
                blur = 4.dp,
                offsetY = 1.dp
            )
            .background(Color.White, MaterialTheme.shapes.large)
            .width(264.dp)
    ) {

        // Stacks three layers in declaration order: the image, the darkening overlay and the
        // optional badge.
        Box(contentAlignment = Alignment.TopStart) {
            // The placeholder uses the same top-rounded shape as the image, so the skeleton block
            // matches the card's upper corners.
            DynamicImage(
                modifier = Modifier
                    .width(264.dp)
                    .height(144.dp)
                    .placeholder(
                        isLoading = isLoading,
                        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                    ),
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                imageUrl = location.imageUrl,
                contentScale = ContentScale.Crop
            )

            // matchParentSize lets the overlay cover exactly the image's 264×144 area without
            // affecting the Box's size; the gradient goes from 10% to 30% dark from top to bottom.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFF0B0B0E).copy(alpha = 0.1f),
                                Color(0xFF0B0B0E).copy(alpha = 0.3f)
                            )
                        ),
                        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                    )
            )

            // The badge appears only if there is something to show. For example, winesCount 4
            // shows "4"; winesCount 0 with hasPdf true shows "PDF"; winesCount 0 with hasPdf false
            // shows no badge.
            if (location.winesCount > 0 || location.hasPdf)
                TextWithDrawable(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(
                            start = dimensionResource(CoreR.dimen.spacing_12dp),
                            bottom = dimensionResource(CoreR.dimen.spacing_8dp),
                        )
                        .placeholder(isLoading = isLoading)
                        .background(
                            color = when (location.type) {
                                // Tasting locations get a blue badge; Store and Unknown both fall
                                // through to green.
                                LocationType.TastingLocation -> Blue500
                                else -> Green600
                            },
                            shape = RoundedCornerShape(86.dp)
                        )
                        .padding(vertical = 6.dp, horizontal = 8.dp),
                    text = {
                        Text(
                            text = when {
                                // The wine count wins over the PDF flag, so a location with wines
                                // and a PDF shows only the count.
                                location.winesCount > 0 -> location.winesCount.toString()
                                else -> "PDF"
                            },
                            style = MaterialTheme.typography.roboto.b0Regular.copy(color = Color.White)
                        )
                    },
                    drawable = {
                        Icon(
                            modifier = Modifier.size(16.dp),
                            imageVector = ImageVector.vectorResource(
                                when {
                                    // Icon choice: with wines, tasting locations show the
                                    // wine-list icon and every other type shows the bottle icon;
                                    // with only a PDF, every type shows the wine-list icon.
                                    location.winesCount > 0 -> when (location.type) {
                                        LocationType.TastingLocation -> CoreR.drawable.ic_wine_list_filled
                                        else -> CoreR.drawable.ic_wine_bottle_filled
                                    }

                                    else -> CoreR.drawable.ic_wine_list_filled
                                }
                            ),
                            contentDescription = null,
                            tint = Color.White
                        )
                    }
                )
        }

        // Lower half of the card, whose bottom corners match the 12dp top corners of the image so
        // the card reads as one rounded shape.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(
                        bottomStart = 12.dp,
                        bottomEnd = 12.dp
                    )
                )
                .padding(all = dimensionResource(CoreR.dimen.spacing_12dp)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(CoreR.dimen.spacing_12dp))
        ) {
            // Each child here has its own placeholder, so while loading the icon, name and
            // distance appear as separate skeleton blocks.
            Icon(
                modifier = Modifier
                    .size(20.dp)
                    .placeholder(isLoading = isLoading),
                imageVector = ImageVector.vectorResource(
                    when {
                        // Only TastingLocation gets the fork-and-knife icon; Store and Unknown
                        // share the market icon.
                        location.type == LocationType.TastingLocation -> CoreR.drawable.ic_fork_knife_filled
                        else -> CoreR.drawable.ic_market_filled
                    }
                ),
                contentDescription = null,
                tint = Navy800
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    space = dimensionResource(CoreR.dimen.spacing_2dp),
                    alignment = Alignment.CenterVertically
                )
            ) {
                // The name is limited to one ellipsized line so a long name cannot change the
                // card's height. The drawable slot is an empty lambda under the same condition as
                // the image badge, and null otherwise.
                TextWithDrawable(
                    modifier = Modifier
                        .placeholder(isLoading = isLoading),
                    text = {
                        Text(
                            text = location.name,
                            style = MaterialTheme.typography.roboto.b0Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    },
                    drawable = if (location.winesCount > 0 || location.hasPdf) {
                        {}
                    } else null,
                    drawablePosition = TextDrawablePosition.RIGHT,
                )

                // The raw distance double, for example 1.4545, goes to the string resource as a
                // format argument, so the resource alone controls rounding and units.
                Text(
                    modifier = Modifier
                        .placeholder(isLoading = isLoading),
                    text = stringResource(
                        id = R.string.home_wine_locations_distance_away,
                        location.distance
                    ),
                    style = MaterialTheme.typography.roboto.b1Regular
                )
            }
        }
    }
}

/**
 * Preview of the whole section in its loading state.
 */
@Preview
@Composable
private fun WineLocationItemPreview() {
    // The sample list covers a tasting location with only a PDF, a store with wines and a tasting
    // location with wines, which exercises each badge and icon branch.
    val locations = listOf(
        NearestLocation(
            id = 0,
            distance = 1.4545,
            name = "Location name",
            winesCount = 0,
            imageUrl = null,
            type = LocationType.TastingLocation,
            hasPdf = true
        ),
        NearestLocation(
            id = 0,
            distance = 0.4565464,
            name = "Location name",
            winesCount = 4,
            imageUrl = "",
            type = LocationType.Store,
            hasPdf = false
        ),
        NearestLocation(
            id = 0,
            distance = 0.4565464,
            name = "Location name",
            winesCount = 4,
            imageUrl = "",
            type = LocationType.TastingLocation,
            hasPdf = false
        )
    )
    // isLoading is true, so the sample list is ignored and three skeleton cards are drawn; the
    // samples appear only if this flag is set to false.
    WineLocationsItem(
        wineLocationsUiState = WineLocationsUiState(
            isLoading = true,
            wineLocations = locations
        ),
        onTastingLocationClick = { },
        onStoreClick = { },
        onSeeAllWineLocationsClick = {}
    )
}
