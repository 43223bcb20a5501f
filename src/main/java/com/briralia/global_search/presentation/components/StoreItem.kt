/*
 * Draws a fixed-width card for one store in search results, with a favorite star and the name on
 * top, then working hours and the open state at the left and a distance badge at the right. The
 * sentinel defaultStoreItem is also the parameter default, and a card given it is covered by the
 * placeholder shimmer. A tap on the card reports the id and name, and a tap on the star reports
 * the id and the current favorite flag. Neither tap changes anything here, so the star only
 * changes when the caller passes an updated Store. formatDistance turns the raw meter value into
 * the badge text.
 */
package com.briralia.global_search.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.domain.model.Coordinates
import com.briralia.core.domain.model.store.Store
import com.briralia.core.presentation.modifiers.dropShadow
import com.briralia.core.presentation.modifiers.placeholder
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.Gold500
import com.briralia.core.ui.theme.Green500
import com.briralia.core.ui.theme.Navy100
import com.briralia.core.ui.theme.Navy600
import com.briralia.core.ui.theme.Navy800
import com.briralia.core.ui.theme.Red500
import com.briralia.core.ui.theme.roboto

/**
 * Sentinel that StoreItem compares against with == to decide on the shimmer; under the shimmer its
 * distanceFromUser of 3.0 is formatted as "3.0 m".
 */
val defaultStoreItem = Store(
    id = -1,
    name = "Default store name",
    isFavorite = false,
    isOpen = true,
    workingHrs = null,
    distanceFromUser = 3.0,
    coordinates = Coordinates(
        lat = null,
        long = null
    ),
    isSelected = false
)
/**
 * The card holds no state of its own apart from the shimmer flag; every display value is read
 * straight from store on each recomposition.
 */
@Composable
fun StoreItem(
    store: Store = defaultStoreItem,
    onStoreClick: (Int, String) -> Unit,
    onFavoriteClick: (Int, Boolean) -> Unit
) {
    // The shimmer is shown only while the store equals defaultStoreItem. remember is keyed on the
    // store, so this value is recomputed whenever a different store is passed.
    val shouldShowShimmer = remember(store) { mutableStateOf(store == defaultStoreItem) }

    // Modifier order matters: placeholder wraps the whole chain, the clickable comes before
    // padding so the padded area is tappable too, and the two stacked shadows are drawn before the
    // white rounded background.
    Column(
        Modifier
            .placeholder(shouldShowShimmer.value, shape = MaterialTheme.shapes.small)
            .rippleClickable {
                onStoreClick(store.id, store.name)
            }
            .dropShadow(
                shape = MaterialTheme.shapes.small,
                color = Color(0xFF32304F).copy(.08f),
                blur = 16.dp,
                offsetY = 3.dp,
            )
            .dropShadow(
                shape = MaterialTheme.shapes.small,
                color = Color(0xFF32304F).copy(.06f),
                blur = 4.dp,
                offsetY = 1.dp,
            )
            .width(233.dp)
            .background(Color.White, MaterialTheme.shapes.small)
            .padding(dimensionResource(R.dimen.spacing_16dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_16dp)),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_16dp)),
        ) {
            // The icon and the tint both follow store.isFavorite, so the filled gold star and the
            // outlined navy star switch together.
            Icon(
                imageVector = ImageVector.vectorResource(
                    id = if (store.isFavorite) R.drawable.ic_star_filled else R.drawable.ic_star
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .rippleClickable {
                        // This sends the flag as it was before the tap, not the toggled value, so
                        // the receiver decides what the new state should be.
                        onFavoriteClick(
                            store.id,
                            store.isFavorite
                        )
                    },
                tint = if (store.isFavorite) Gold500 else Navy600
            )

            // Long names stay on one line and end with an ellipsis where the row runs out of
            // width.
            Text(
                text = store.name,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.roboto.b0Bold
            )
        }
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_2dp)),
                horizontalAlignment = Alignment.Start
            ) {
                // The !! reads depend on the null check of the same property in this condition; a
                // missing schedule shows dimmed placeholder text at half alpha.
                Text(
                    text = if (store.workingHrs != null)
                        "${store.workingHrs!!.openingTime} - ${store.workingHrs!!.closingTime}"
                    else "Hours not set",
                    style = MaterialTheme.typography.roboto.b0Regular.copy(
                        color = if (store.workingHrs != null) Navy800 else Navy800.copy(.5f)
                    ),
                )
                Text(
                    text = if (store.isOpen) "Open" else "Closed",
                    style = MaterialTheme.typography.roboto.b0Regular.copy(
                        color = if (store.isOpen) Green500 else Red500
                    ),
                )
            }

            // The weighted spacer takes up the leftover width, which pushes the distance badge to
            // the right edge of the card.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                modifier = Modifier
                    .background(
                        color = Navy100,
                        shape = MaterialTheme.shapes.small
                    )
                    .padding(dimensionResource(R.dimen.spacing_8dp)),
                text = formatDistance(store.distanceFromUser),
                style = MaterialTheme.typography.roboto.b0Regular,
            )
        }
    }
}

/**
 * Examples: 850 gives "850.0 m", 2500 gives "2.5 km" and 12345 gives "12 km". Negative input takes
 * the meter branch. NaN fails both comparisons, so it reaches the km branch.
 */
fun formatDistance(distanceInMeters: Double): String {
    return when {
        // String.format uses the default locale, so the decimal separator may be a comma.
        distanceInMeters < 1000 -> String.format("%.1f m", distanceInMeters)
        distanceInMeters >= 10_000 -> String.format("%.0f km", distanceInMeters / 1000)
        else -> String.format("%.1f km", distanceInMeters / 1000)
    }
}

/**
 * The preview relies on the default store, so it shows the shimmer state.
 */
@Preview
@Composable
private fun StoreItemPreview() {
    StoreItem(
        onStoreClick = { _, _ -> },
        onFavoriteClick = { _, _ -> }
    )
}
