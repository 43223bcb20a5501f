/*
 * Lets the user pick a place from a searchable list and hands the chosen Place back through
 * onPlaceClick. The screen only reads uiState; whoever updates that state decides which list is
 * filled and when. Text in the search field switches the list from nearby places to query results.
 * A thin progress bar shows while loading, and the empty-list message appears only after loading
 * has finished.
 */
package com.briralia.home.presentation.recommendation_set_location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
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
import com.briralia.core.R
import com.briralia.core.domain.model.place.Place
import com.briralia.core.domain.model.place.PlaceType
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

/**
 * While the search field holds text the queried places are listed, otherwise the nearby ones.
 */
@Composable
fun RecommendationSetLocationScreen(
    uiState: RecommendationSetLocationUiState,
    onBackClick: () -> Unit,
    onPlaceClick: (Place) -> Unit,
) {
    // Any text, even a single space, counts as searching, because the check is isNotEmpty and not
    // isNotBlank.
    val isSearching = uiState.searchQuery.text.isNotEmpty()
    // Example: typing one letter shows queriedPlaces even while that list is still empty. Clearing
    // the field shows nearbyPlaces again from the same state.
    val places = if (isSearching) uiState.queriedPlaces else uiState.nearbyPlaces

    AppBarContainer(
        title = stringResource(com.briralia.home.R.string.home_recommendation_set_location_title),
        leftActionType = LeftActionType.NavigationIcon,
        onLeftActionClick = onBackClick,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            SearchField(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.spacing_16dp),
                    vertical = dimensionResource(R.dimen.spacing_8dp)
                ),
                state = uiState.searchQuery,
                hint = stringResource(com.briralia.home.R.string.home_recommendation_set_location_search_hint),
            )
            // The bar sits above the list instead of replacing it, so earlier rows stay visible
            // during a load.
            if (uiState.isLoading) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = red500)
            }
            // The empty message follows the same mode as the list: one text for no matches while
            // searching, another for no nearby places.
            val message = when {
                isSearching -> com.briralia.home.R.string.home_recommendation_set_location_empty_locations_message
                else -> com.briralia.home.R.string.home_recommendation_set_location_empty_nearby_locations_message
            }
            // The nearby heading appears only outside search, so it never sits above query
            // results.
            if (!isSearching) {
                Text(
                    modifier = Modifier.padding(dimensionResource(R.dimen.spacing_16dp)),
                    text = stringResource(com.briralia.home.R.string.home_recommendation_set_location_nearby_locations_label),
                    style = MaterialTheme.typography.roboto.b0Bold,
                )
            }
            // Both conditions are needed: an empty list during a load shows the progress bar alone
            // instead of an early empty message.
            if (places.isEmpty() && !uiState.isLoading) {
                Text(
                    modifier = Modifier.padding(dimensionResource(R.dimen.spacing_16dp)),
                    text = stringResource(message),
                    style = MaterialTheme.typography.roboto.b1Regular.copy(color = navy600),
                )
            }
            // Items have no keys, so rows are tracked by position.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(places) { place -> PlaceItem(place, onPlaceClick) }
            }
        }
    }
}

@Composable
private fun PlaceItem(place: Place, onPlaceClick: (Place) -> Unit) {
    // The whole padded row is clickable and passes the full Place, not just an id.
    Row(
        modifier = Modifier
            .rippleClickable { onPlaceClick(place) }
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_16dp),
                vertical = dimensionResource(R.dimen.spacing_12dp)
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_16dp))
    ) {
        // Restaurants get the fork-and-knife icon, and every other place type gets the cocktail
        // icon. The null description marks the icon as decorative.
        Icon(
            imageVector = ImageVector.vectorResource(
                if (place.type == PlaceType.Restaurant) R.drawable.ic_fork_knife_filled else R.drawable.ic_cocktail_filled
            ),
            contentDescription = null,
            tint = navy800
        )
        // weight(1f) gives the text column the width left after the icon, so long names and
        // addresses are cut to one line instead of widening the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = place.name,
                style = MaterialTheme.typography.roboto.b0Regular,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = place.address,
                style = MaterialTheme.typography.roboto.b1Regular.copy(color = navy600),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
