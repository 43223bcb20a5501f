/*
 * Shows the grapes as a searchable list of filter options, each with a tick. GrapeScreen puts an
 * app bar with a back icon around a collapsing layout: a search field bound to the list state's
 * query sits on top, and each grape from the list state is handed to GrapeItem below. Each row
 * builds a FilterItem from its grape and passes it with the wanted selection to onCheckChange.
 * Rows read isSelected from each Grape and hold no selection state of their own, so the caller
 * must update the list state for a tick to change.
 */
package com.briralia.filters.presentation.grape

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.briralia.filters.domain.model.Grape

@Composable
fun GrapeScreen(
    listState: ListState.LocalListState<Grape>,
    onCheckChange: (FilterItem, Boolean) -> Unit,
    onBackClick: () -> Unit
) {
    // The navigation icon on the left sends its click straight to onBackClick.
    AppBarContainer(
        title = stringResource(R.string.filters_grape_title),
        onLeftActionClick = onBackClick,
        leftActionType = LeftActionType.NavigationIcon
    ) {
        // The search field is the collapsing top part, so it can fold away above the list, and
        // emptyContent gets an empty slot for when there are no items.
        CollapsingLayout(
            collapsingTop = {
                SearchField(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(CoreR.dimen.spacing_16dp)
                    ),
                    state = listState.searchQuery,
                    hint = stringResource(R.string.filters_grape_search_hint),
                )
            },
            bodyContent = {
                ExpressiveList(
                    listState = listState,
                    itemContent = { grape ->
                        GrapeItem(
                            grape = grape,
                            onCheckChange = onCheckChange
                        )
                    },
                    emptyContent = {}
                )
            }
        )
    }
}

@Composable
internal fun GrapeItem(
    grape: Grape,
    onCheckChange: (FilterItem,Boolean) -> Unit,
) {
    // Only id and name go into the FilterItem, and the selection travels as the separate Boolean,
    // so the same item is sent for both checking and unchecking.
    val filterItem = FilterItem.DefaultFilterItem(id = grape.id, name = grape.name)
    // A tap anywhere on the row, shown without a ripple, sends the negation of the current state:
    // a selected grape reports false and an unselected one reports true.
    Row(
        modifier = Modifier
            .rippleLessClickable(
                onClick = {
                    onCheckChange(filterItem, !grape.isSelected)
                }
            )
            .padding(dimensionResource(CoreR.dimen.spacing_16dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = grape.name,
            modifier = Modifier.weight(1f).padding(start = dimensionResource(CoreR.dimen.spacing_8dp)),
            style = MaterialTheme.typography.roboto.b0Regular
        )
        // The name takes all free width in the row, so the TickBox sits at the right edge whatever
        // the length of the grape name.
        Spacer(modifier = Modifier.width(dimensionResource(CoreR.dimen.spacing_16dp)))
        // The TickBox passes on the value it reports instead of negating it, so the tick and the
        // row tap both deliver the wanted new state.
        TickBox(
            isTicked = grape.isSelected,
            onTickChange = {
                onCheckChange(filterItem, it)
            },
            tickColor = navy800
        )
    }
}
