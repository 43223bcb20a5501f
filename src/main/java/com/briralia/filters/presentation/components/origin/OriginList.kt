/*
 * Shows a searchable, paginated list of origins, each of which the user can tick as a filter.
 * OriginList places a search field, bound to the list state's search query, in the collapsing top
 * area. It passes the same list state to a list with pagination enabled, which calls onLoadNewPage
 * when it needs more rows. Each row turns its origin into an origin filter item and reports
 * selection changes through onCheckChange, whether the user taps the row or the tick box.
 */
package com.briralia.filters.presentation.components.origin

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.R as CoreR
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.presentation.components.CollapsingLayout
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.components.TickBox
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.navy300
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto
import com.briralia.filters.R
import com.briralia.filters.domain.model.Origin

@Composable
fun OriginList(
    listState: ListState.RemoteListState<Origin>,
    onCheckChange: (filterItem: FilterItem, isSelected: Boolean) -> Unit,
    onLoadNewPage: () -> Unit
) {
    CollapsingLayout(
        collapsingTop = {
            SearchField(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(CoreR.dimen.spacing_16dp),
                    vertical = dimensionResource(CoreR.dimen.spacing_8dp)
                ),
                state = listState.queryParams.searchQuery,
                hint = stringResource(R.string.filters_origin_search_hint),
            )
        },
        bodyContent = {
            ExpressiveList(
                listState = listState,
                itemContent = { origin -> OriginItem(origin, onCheckChange) },
                isPaginationEnabled = true,
                onLoadNewPage = onLoadNewPage
            )
        }
    )
}

@Composable
private fun OriginItem(
    origin: Origin,
    onCheckChange: (filterItem: FilterItem, isSelected: Boolean) -> Unit
) {
    // Copies the origin's fields into the filter item that is sent with every selection change:
    // subRegionId goes to subregionId and label goes to name. The item is rebuilt on each
    // recomposition of the row.
    val filterItem = FilterItem.OriginFilterItem(
        id = origin.id,
        countryId = origin.countryId,
        regionId = origin.regionId,
        subregionId = origin.subRegionId,
        name = origin.label
    )
    // A tap anywhere on the row asks for the opposite of the current selection. For example, when
    // isSelected is false, the row calls onCheckChange(filterItem, true). The row's state only
    // changes if the caller updates the origin.
    val onClicked = remember(origin, onCheckChange, filterItem) {
        { onCheckChange(filterItem, !origin.isSelected) }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .rippleLessClickable(onClick = onClicked)
            .padding(dimensionResource(CoreR.dimen.spacing_16dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // image
        DynamicImage(
            modifier = Modifier
                .padding(start = dimensionResource(CoreR.dimen.spacing_8dp))
                .size(20.dp)
                .border(1.dp, navy300, CircleShape),
            imageUrl = origin.imageUrl,
            placeholder = null,
            shape = CircleShape
        )

        // The spacers on both sides give the label 16dp of clearance from the image and from the
        // tick box.
        Spacer(modifier = Modifier.width(dimensionResource(CoreR.dimen.spacing_16dp)))

        // filter label
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top
        ) {
            // A weight with fill set to false lets the label use up to the remaining width without
            // stretching to fill it. Text longer than two lines is cut off with no ellipsis.
            Text(
                modifier = Modifier.weight(1f, false),
                text = origin.label,
                style = MaterialTheme.typography.roboto.b0Regular,
                maxLines = 2,
                overflow = TextOverflow.Clip,
            )
        }

        Spacer(modifier = Modifier.width(dimensionResource(CoreR.dimen.spacing_16dp)))

        // checkbox
        TickBox(
            isTicked = origin.isSelected,
            onTickChange = remember(filterItem, onCheckChange) { { onCheckChange(filterItem, it) } },
            tickColor = navy800
        )
    }
}

@Preview
@Composable
private fun OriginItemPreview() {
    // The long label makes the preview show how the text wraps and is clipped at two lines.
    val origin = Origin(
        id = -1,
        label = "Some long label for Some long label test test test",
        imageUrl = "",
        countryId = -1,
        regionId = null,
        subRegionId = null,
        isSelected = false
    )

    OriginItem(
        origin = origin,
        onCheckChange = remember { { _, _ -> } }
    )
}
