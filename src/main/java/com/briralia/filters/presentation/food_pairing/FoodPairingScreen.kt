/*
 * Renders a searchable, selectable list of food pairings under an app bar with a back action.
 * FoodPairingScreen puts a search field bound to the list state's search query in the collapsing
 * top area and an ExpressiveList below it, drawing each row with FoodPairingItem. Selection is not
 * stored here: a row tap and the tick box both report a FilterItem and the wanted state through
 * onCheckChange, so a tick only changes once the caller updates the list state.
 */
package com.briralia.filters.presentation.food_pairing

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.briralia.core.R as CoreR
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.CollapsingLayout
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.components.TickBox
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto
import com.briralia.filters.R
import com.briralia.filters.domain.model.FoodPairing

/**
 * The caller owns listState; this screen only reads its items and hands its search query to the
 * search field.
 */
@Composable
fun FoodPairingScreen(
    listState: ListState.LocalListState<FoodPairing>,
    onCheckChange: (FilterItem, Boolean) -> Unit,
    onBackClick: () -> Unit,
) {
    AppBarContainer(
        title = stringResource(R.string.filters_food_pairing_title),
        leftActionType = LeftActionType.NavigationIcon,
        onLeftActionClick = onBackClick
    ) {
        CollapsingLayout(
            collapsingTop = {
                SearchField(
                    modifier = Modifier.padding(horizontal = dimensionResource(CoreR.dimen.spacing_16dp)),
                    state = listState.searchQuery,
                    hint = stringResource(R.string.filters_food_pairing_search_hint),
                )
            },
            bodyContent = {
                ExpressiveList(
                    listState = listState,
                    itemContent = { FoodPairingItem(it, onCheckChange) },
                    divider = { HorizontalDivider() }
                )
            }
        )
    }
}

@Composable
private fun FoodPairingItem(
    item: FoodPairing,
    onCheckChange: (FilterItem, Boolean) -> Unit,
) {
    // The filter carries just the id and name; the selection state travels separately as the
    // callback's Boolean.
    val filter = FilterItem.DefaultFilterItem(
        id = item.id,
        name = item.name
    )
    Row(
        modifier = Modifier
            .rippleLessClickable {
                // Tapping anywhere on the row sends the inverse of the current state, so a
                // selected item sends false and an unselected one sends true.
                onCheckChange(filter, !item.isSelected)
            }
            .padding(dimensionResource(CoreR.dimen.spacing_16dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The start padding stacks on the row's 16dp padding, so the name starts 24dp from the
        // row's edge.
        Text(
            modifier = Modifier.weight(1f).padding(start = dimensionResource(CoreR.dimen.spacing_8dp)),
            text = item.name,
            style = MaterialTheme.typography.roboto.b0Regular,
        )
        // The weighted name takes the leftover width, which pins the tick box to the end of the
        // row however long the name is.
        Spacer(Modifier.width(dimensionResource(CoreR.dimen.spacing_16dp)))
        // The tick box forwards the value it reports with the same filter, so both ways of
        // selecting end in one callback.
        TickBox(
            isTicked = item.isSelected,
            onTickChange = { checked -> onCheckChange(filter, checked) },
            tickColor = navy800,
        )
    }
}
