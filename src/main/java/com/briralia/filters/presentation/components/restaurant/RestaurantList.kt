/*
 * Renders a searchable, paginated list of restaurants where each row can be ticked to select that
 * restaurant as a filter. RestaurantList puts a SearchField in the top slot of CollapsingLayout
 * and hands the rows to ExpressiveList with pagination on, passing page-load requests to
 * onLoadNewPage. Each RestaurantItem builds a FilterItem from its restaurant and reports selection
 * changes through onCheckChange, both from a click on the whole row and from the tick box. Rows
 * hold no selection state of their own, so a tick only shows once the caller updates the
 * restaurant's isSelected in listState.
 */
package com.briralia.filters.presentation.components.restaurant

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.briralia.core.presentation.components.EmptySearchMessage
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow

import com.briralia.core.R
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.domain.user.UserType
import com.briralia.core.presentation.components.CollapsingLayout
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.components.TickBox
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto
import com.briralia.filters.domain.model.Restaurant

@Composable
fun RestaurantList(
    listState: ListState.RemoteListState<Restaurant>,
    onCheckChange: (item: FilterItem, isSelected: Boolean) -> Unit,
    onLoadNewPage: () -> Unit
) {
    // The search field gets its state from listState.queryParams.searchQuery, and ExpressiveList
    // gets the same listState, so the query and the listed results come from one state object.
    CollapsingLayout(
        collapsingTop = {
            SearchField(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_16dp)),
                state = listState.queryParams.searchQuery,
                hint = stringResource(com.briralia.filters.R.string.filters_restaurant_search_hint)
            )
        },
        bodyContent = {
            ExpressiveList(
                listState = listState,
                itemContent = {
                    RestaurantItem(restaurant = it, onCheckChange = onCheckChange)
                },
                divider = {
                    HorizontalDivider()
                },
                isPaginationEnabled = true,
                onLoadNewPage = onLoadNewPage
            )
        }
    )
}

@Composable
private fun RestaurantItem(
    restaurant: Restaurant,
    onCheckChange: (item: FilterItem, isSelected: Boolean) -> Unit
) {
    // Only id and name are carried into the FilterItem, so whoever handles onCheckChange must
    // identify the restaurant by its id.
    val filterItem = FilterItem.DefaultFilterItem(id = restaurant.id, name = restaurant.name)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .rippleLessClickable {
                // A click anywhere on the row sends the inverse of the current selection. For
                // example, a restaurant with isSelected false sends true, and the row stays
                // unticked until the caller updates listState.
                onCheckChange(filterItem, !restaurant.isSelected)
            }
            .padding(dimensionResource(R.dimen.spacing_16dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(start = dimensionResource(R.dimen.spacing_8dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and its 24dp spacer appear only for the three mapped user types. Any other
            // type gets neither, so its name starts right at the inner padding.
            getRestaurantIconRes(restaurant.restaurantType)?.let {
                Icon(imageVector = ImageVector.vectorResource(id = it), contentDescription = null, tint = navy800)
                Spacer(Modifier.width(dimensionResource(R.dimen.spacing_24dp)))
            }

            // weight(1f) lets the name take the leftover width and ellipsize on one line, which
            // keeps the product count after it visible.
            Text(
                modifier = Modifier.weight(1f),
                text = restaurant.name,
                style = MaterialTheme.typography.roboto.b0Regular,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_4dp)))

            // Shows the product count in parentheses, so a productNo of 12 renders as "(12)".
            Text(
                text = "(${restaurant.productNo})",
                style = MaterialTheme.typography.roboto.b0Regular.copy(color = navy600),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        Spacer(Modifier.width(dimensionResource(R.dimen.spacing_16dp)))

        // Unlike the row click, the tick box passes its own new value instead of inverting
        // isSelected.
        TickBox(
            isTicked = restaurant.isSelected,
            onTickChange = { onCheckChange(filterItem, it) },
            tickColor = navy800
        )
    }
}

/**
 * Maps a user type to a drawable resource id, or to null when the type has no icon.
 */
private fun getRestaurantIconRes(userType: UserType): Int? =
    when (userType) {
        UserType.RESTAURANT -> R.drawable.ic_fork_knife_filled
        UserType.HOTEL -> R.drawable.ic_hotel_filled
        UserType.WINE_BAR -> R.drawable.ic_cocktail_filled
        else -> null
    }

// Content shown when the search has no results
internal val `lambda-1`: @Composable() () -> Unit = @Composable {
    // Shows EmptySearchMessage with its default arguments.
    EmptySearchMessage()
}
