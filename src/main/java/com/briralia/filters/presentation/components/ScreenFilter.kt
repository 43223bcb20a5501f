/*
 * Shows one filter section as a clickable block: a header with the section's icon and title, a
 * chevron pushed to the right edge, and, below them, the section's active filter items. Tapping
 * anywhere on the block passes the section's current item list to onFilterClick. Tapping close on
 * a single active item passes just that item to onActiveFilterClick, which does nothing by
 * default. The item list is read once from the section's filter value and shared by the click
 * handler and the active-item row.
 */
package com.briralia.filters.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.presentation.components.ActiveFilterItems
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.navy600
import com.briralia.filters.presentation.util.FilterSection

@Composable
fun ScreenFilter(
    filterSection: FilterSection,
    onFilterClick: (List<FilterItem>) -> Unit,
    onActiveFilterClick: (FilterItem) -> Unit = {}
) {
    // The section's value is read as a list of FilterItem once per composition, so the tap handler
    // and the displayed items use the same list.
    val filterItems = (filterSection.filter.value as List<FilterItem>)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .rippleClickable {
                // Sends the list captured at the last composition, so the caller gets exactly what
                // is on screen.
                onFilterClick(filterItems)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FilterHeader(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(R.dimen.spacing_16dp),
                        vertical = 0.dp
                    ), icon = filterSection.icon, title = filterSection.title
            )
            // The weighted spacer takes all leftover row width, so the chevron sits at the far
            // end.
            Spacer(modifier = Modifier.weight(1f))
            // The chevron has no content description, so accessibility services skip it as
            // decoration.
            Icon(
                modifier = Modifier.padding(
                    start = 0.dp,
                    end = dimensionResource(R.dimen.spacing_16dp),
                    top = 0.dp,
                    bottom = 0.dp
                ),
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = navy600
            )
        }
        // The active-item row is shown only when at least one item is selected, and it animates in
        // or out when the count moves between zero and non-zero.
        AnimatedVisibility(visible = filterItems.isNotEmpty()) {
            ActiveFilterItems(
                filterItems = filterItems,
                onCloseClick = onActiveFilterClick
            )
        }
    }
}
