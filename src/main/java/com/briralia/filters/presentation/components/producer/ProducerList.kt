/*
 * Renders a searchable, paged list of producers in which each row toggles that producer as a
 * filter. ProducerList puts a search field in the collapsing top slot and the list in the body.
 * ExpressiveList draws each producer through ProducerItem and calls onLoadNewPage when it wants
 * another page. Each row wraps the producer's id and name into a DefaultFilterItem and reports the
 * requested checked state through onCheckChange. The row keeps no selection of its own, so it
 * shows whatever isSelected the caller passes back.
 */
package com.briralia.filters.presentation.components.producer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.briralia.core.R
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.domain.model.producer.Producer
import com.briralia.core.presentation.components.CollapsingLayout
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.components.TickBox
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto

/**
 * All changes leave through the two callbacks, so the caller must update listState for any tick or
 * new page to appear.
 */
@Composable
fun ProducerList(
    listState: ListState.RemoteListState<Producer>,
    onCheckChange: (FilterItem, Boolean) -> Unit,
    onLoadNewPage: () -> Unit
) {

    // The search field writes into listState.queryParams.searchQuery, the same state object handed
    // to ExpressiveList, so the query and the list read one source.
    CollapsingLayout(
        collapsingTop = {
            SearchField(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_16dp)),
                state = listState.queryParams.searchQuery,
                hint = stringResource(com.briralia.filters.R.string.filters_producer_search_hint)
            )
        },
        bodyContent = {
            ExpressiveList(
                listState = listState,
                itemContent = { producer ->
                    ProducerItem(
                        producer = producer,
                        onCheckChange = onCheckChange
                    )
                },
                isPaginationEnabled = true,
                onLoadNewPage = onLoadNewPage,
                loadingContent = { CircularProgressIndicator() }
            )
        }
    )
}

@Composable
private fun ProducerItem(
    producer: Producer,
    onCheckChange: (FilterItem, Boolean) -> Unit
) {

    // Both click paths send this same item, so the caller receives identical ids and names whether
    // the row or the box was tapped.
    val listItem = FilterItem.DefaultFilterItem(producer.id, producer.name)

    // A tap anywhere on the row sends the inverse of isSelected, so an unselected producer sends
    // true and a selected one sends false.
    Row(
        Modifier
            .rippleLessClickable { onCheckChange(listItem, !producer.isSelected) }
            .padding(dimensionResource(R.dimen.spacing_16dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            modifier = Modifier.weight(1f).padding(start = dimensionResource(R.dimen.spacing_8dp)),
            text = producer.name,
            style = MaterialTheme.typography.roboto.b0Regular
        )

        // The weighted name takes up the remaining width, pushing the box to the end of the row.
        Spacer(Modifier.width(dimensionResource(R.dimen.spacing_16dp)))

        // Unlike the row, the box forwards the value TickBox reports instead of inverting
        // isSelected itself.
        TickBox(
            isTicked = producer.isSelected,
            tickColor = navy800,
            onTickChange = {
                onCheckChange(listItem, it)
            }
        )

    }

}
