/*
 * Renders the screen for picking a location to tag on a tasting note, driven entirely by a
 * SetLocationUiState passed in. SetLocationScreen puts an app bar with a back icon around a
 * collapsing layout, with the search field as the collapsing header and the location list as the
 * body. The helper functions build composable lambdas from the state, so the data flows one way,
 * down from uiState. User choices flow back up only through the onBackClick and onLocationClick
 * callbacks. The list switches between search results and nearby places on isInSearchMode, with a
 * progress bar while loading and a message when empty.
 */
package com.briralia.tastingnote.presentation.setlocation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.google.android.libraries.places.api.model.Place
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.CollapsingLayout
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.Navy600
import com.briralia.core.ui.theme.Navy800
import com.briralia.core.ui.theme.roboto
import com.briralia.tastingnote.domain.model.TagLocation
import com.briralia.tastingnote.R

/**
 * Holds no state of its own, so every change on screen must come through a new uiState from the
 * caller.
 */
@Composable
fun SetLocationScreen(
    uiState: SetLocationUiState,
    onBackClick: () -> Unit,
    onLocationClick: (TagLocation) -> Unit,
) {

    // The navigation icon on the left of the bar is wired straight to onBackClick.
    AppBarContainer(
        leftActionType = LeftActionType.NavigationIcon,
        title = stringResource(R.string.tasting_note_tag_location_title),
        onLeftActionClick = onBackClick,
    ) {
        // The header and body lambdas are rebuilt from the current uiState each time this screen
        // recomposes.
        CollapsingLayout(
            collapsingTop = collapsingHeader(uiState),
            bodyContent = collapsingList(
                uiState = uiState,
                onLocationClick = onLocationClick
            )
        )
    }
}

/**
 * The search field; typing in it switches the list to search results.
 */
internal fun collapsingHeader(uiState: SetLocationUiState): @Composable BoxScope.() -> Unit = {
    SearchField(
        modifier = Modifier.padding(
            horizontal = dimensionResource(com.briralia.core.R.dimen.spacing_16dp),
            vertical = dimensionResource(com.briralia.core.R.dimen.spacing_8dp)
        ),
        state = uiState.searchQuery,
        hint = stringResource(R.string.tasting_note_tag_location_search_hint),
    )
}

/**
 * Search results while searching, else the places nearby under their label; a message when the
 * list is empty.
 */
internal fun collapsingList(
    uiState: SetLocationUiState,
    onLocationClick: (TagLocation) -> Unit,
): @Composable BoxScope.() -> Unit = {
    val locations = if (uiState.isInSearchMode) uiState.locations else uiState.nearbyLocations
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // The nearby label is emitted before the when block, so outside search mode it stays
        // visible above the progress bar or the empty message too.
        if (!uiState.isInSearchMode) {
            item {
                Text(
                    modifier = Modifier.padding(dimensionResource(com.briralia.core.R.dimen.spacing_16dp)),
                    text = stringResource(R.string.tasting_note_tag_location_nearby_locations_label),
                    style = MaterialTheme.typography.roboto.b0Bold,
                )
            }
        }
        when {
            // Loading is checked before emptiness: with isLoading true and an empty list, the
            // progress bar shows and the empty message does not.
            uiState.isLoading -> item { LinearProgressIndicator(modifier = Modifier.fillMaxWidth()) }
            // Reached only when not loading; the message wording follows the mode, so an empty
            // search and an empty nearby list read differently.
            locations.isEmpty() -> item {
                Text(
                    modifier = Modifier.padding(dimensionResource(com.briralia.core.R.dimen.spacing_16dp)),
                    text = stringResource(
                        if (uiState.isInSearchMode) R.string.tasting_note_tag_location_empty_locations_list
                        else R.string.tasting_note_tag_location_empty_nearby_locations_list
                    ),
                    style = MaterialTheme.typography.roboto.b0Regular.copy(color = Navy600),
                )
            }
            else -> items(locations) { location ->
                LocationItem(location = location, onLocationClick = onLocationClick)
            }
        }
    }
}

/**
 * Draws one tappable row with a type icon, then the place name above its address.
 */
@Composable
internal fun LocationItem(
    location: TagLocation,
    onLocationClick: (TagLocation) -> Unit,
) {

    // rippleClickable comes before padding in the chain, so the padded margin is part of the
    // element it decorates.
    Row(
        modifier = Modifier
            .rippleClickable {
                // Hands back the same TagLocation object this row was drawn from.
                onLocationClick(
                    location
                )
            }
            .padding(
                horizontal = dimensionResource(com.briralia.core.R.dimen.spacing_16dp),
                vertical = dimensionResource(com.briralia.core.R.dimen.spacing_12dp)
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(com.briralia.core.R.dimen.spacing_16dp))
    ) {
        // Only Place.Type.RESTAURANT gets the fork-and-knife icon; any other type value falls
        // through to the cocktail icon. The icon is decorative, with a null contentDescription.
        Icon(
            imageVector = ImageVector.vectorResource(
                id = if (location.type == Place.Type.RESTAURANT
                ) com.briralia.core.R.drawable.ic_fork_knife_filled
                else com.briralia.core.R.drawable.ic_cocktail_filled
            ),
            contentDescription = null,
            tint = Navy800
        )
        // weight(1f) gives the text column the width left after the icon, so long text is cut off
        // with an ellipsis instead of widening the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(com.briralia.core.R.dimen.spacing_2dp)),
            horizontalAlignment = Alignment.Start
        ) {
            // The name and address are each kept to a single line.
            Text(
                text = location.location.name,
                style = MaterialTheme.typography.roboto.b0Regular,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The address is set in the smaller b1 style and a lighter colour under the name.
            Text(
                text = location.location.address,
                style = MaterialTheme.typography.roboto.b1Regular.copy(color = Navy600),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Shows the whole screen inside a device frame, with a background.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun SetLocationScreenPreview() {
    // Uses the default SetLocationUiState and callbacks that do nothing.
    SetLocationScreen(
        uiState = SetLocationUiState(),
        onBackClick = {},
        onLocationClick = {})
}
