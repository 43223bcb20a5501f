/*
 * Shows a searchable, collapsible list of cities, each row with an image, its name and a tick box.
 * CollapsingLayout puts a SearchField bound to listState.searchQuery on top, and ExpressiveList
 * fills the body from the same listState, showing EmptySearchMessage when nothing is listed. Each
 * row turns its city into a FilterItem and reports toggles through onCheckChange. The tick state
 * is read from city.isSelected and is not kept here, so the caller must update the list state for
 * a tick to show.
 */
package com.briralia.filters.presentation.components.city

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.presentation.components.CollapsingLayout
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.EmptySearchMessage
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.components.TickBox
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.navy300
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto
import com.briralia.filters.R
import com.briralia.filters.domain.model.City

/**
 * Takes a local list state whose search query drives the search field. The callback receives the
 * toggled item and its wanted selection.
 */
@Composable
fun CityList(
    listState: ListState.LocalListState<City>,
    onCheckChange: (FilterItem, Boolean) -> Unit
) {
    CollapsingLayout(
        collapsingTop = {
            SearchField(
                modifier = Modifier.padding(horizontal = dimensionResource(com.briralia.core.R.dimen.spacing_16dp)),
                state = listState.searchQuery,
                hint = stringResource(R.string.filters_city_search_hint),
            )
        },
        bodyContent = {
            ExpressiveList(
                listState = listState,
                itemContent = { city -> CityItem(city, onCheckChange) },
                emptyContent = { EmptySearchMessage() }
            )
        }
    )
}

@Composable
private fun CityItem(city: City, onCheckChange: (FilterItem, Boolean) -> Unit) {
    // Every city gets the same id of -1, so the name is the only field that tells items apart once
    // they reach the callback.
    val item = FilterItem.DefaultFilterItem(id = -1, name = city.name)
    // Tapping anywhere on the row, with no ripple, asks for the opposite of the current selection.
    // For example, a city with isSelected false sends true.
    Row(
        modifier = Modifier
            .rippleLessClickable { onCheckChange(item, !city.isSelected) }
            .padding(dimensionResource(com.briralia.core.R.dimen.spacing_16dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 20dp circular image with a thin border, loaded from city.imageUrl, with no placeholder
        // given.
        DynamicImage(
            modifier = Modifier
                .padding(start = dimensionResource(com.briralia.core.R.dimen.spacing_8dp))
                .size(20.dp)
                .border(width = 1.dp, color = navy300, shape = CircleShape),
            imageUrl = city.imageUrl,
            placeholder = null,
            shape = CircleShape
        )
        Spacer(Modifier.width(dimensionResource(com.briralia.core.R.dimen.spacing_16dp)))
        Text(
            modifier = Modifier.weight(1f),
            text = city.name,
            style = MaterialTheme.typography.roboto.b0Regular
        )
        // The weighted name takes the remaining width, pushing the tick box to the end of the
        // row whatever the name's length.
        Spacer(Modifier.width(dimensionResource(com.briralia.core.R.dimen.spacing_16dp)))
        // The tick box passes its own new value to the same callback, so tapping the box and
        // tapping the row end in the same call.
        TickBox(
            isTicked = city.isSelected,
            onTickChange = { onCheckChange(item, it) },
            tickColor = navy800
        )
    }
}
