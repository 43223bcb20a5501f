/*
 * Shows a vintage filter screen: an app bar with a back action, a search field that collapses
 * above the list, and a divided list with one tickable row per vintage. The search field and the
 * list share the same list state. Each row turns a Vintage into a FilterItem and reports toggles
 * through onCheckChange. No selection is kept here, so ticks change only when the caller supplies
 * updated vintages.
 */
package com.briralia.filters.presentation.vintage

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.briralia.core.R
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.CollapsingLayout
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.TickBox
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto
import com.briralia.filters.domain.model.Vintage
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

/**
 * The caller owns both the list state and the selection; this function only forwards the
 * callbacks.
 */
@Composable
fun VintageScreen(
    listState: ListState.LocalListState<Vintage>,
    onCheckChange: (item: FilterItem, isChecked: Boolean) -> Unit,
    onBackClick: () -> Unit,
) {
    AppBarContainer(
        leftActionType = LeftActionType.NavigationIcon,
        title = stringResource(id = R.string.core_vintage_label),
        onLeftActionClick = onBackClick
    ) {
        // The search field goes in the collapsing top slot, so it can fold away above the list
        // body.
        CollapsingLayout(
            collapsingTop = {
                SearchField(
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_16dp)),
                    state = listState.searchQuery,
                    hint = stringResource(id = com.briralia.filters.R.string.filters_vintage_search_hint)
                )
            },
            bodyContent = {
                ExpressiveList(
                    listState = listState,
                    itemContent = { vintage ->
                        VintageItem(
                            vintage = vintage,
                            onCheckChange = onCheckChange
                        )
                    },
                    divider = { HorizontalDivider() }
                )
            }
        )
    }
}

@Composable
private fun VintageItem(
    vintage: Vintage,
    onCheckChange: (item: FilterItem, isChecked: Boolean) -> Unit,
) {
    // The item is rebuilt from the vintage's id and year on each recomposition, so both toggle
    // routes report the same values.
    val filterItem = FilterItem.DefaultFilterItem(vintage.id, vintage.year)

    Row(
        modifier = Modifier
            .rippleLessClickable {
                // A row tap sends the inverse of the current selection. For example, isSelected
                // true sends false.
                onCheckChange(filterItem, !vintage.isSelected)
            }
            .padding(dimensionResource(id = R.dimen.spacing_16dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.spacing_8dp)),
            text = vintage.year,
            style = MaterialTheme.typography.roboto.b0Regular
        )

        // The weighted spacer takes up the free width, which pushes the tick box to the row's end.
        Spacer(Modifier.weight(1f))

        // The tick box reports its own new value instead of inverting, so it and the row tap both
        // feed onCheckChange.
        TickBox(
            isTicked = vintage.isSelected,
            onTickChange = {
                onCheckChange(filterItem, it)
            },
            tickColor = navy800
        )
    }
}
