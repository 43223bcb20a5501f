/*
 * Renders the producer filter as a quick-access sheet inside the shared frame, mapping onBackClick
 * to close and passing apply and clear-selection through. The producer list reads a
 * ListState.RemoteListState of core Producer items and calls paginate when it wants a new page.
 * Each tick is reported through onProducerClick with its checked state.
 */
package com.briralia.filters.presentation.producer.quick_access

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.domain.model.producer.Producer
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.filters.R
import com.briralia.filters.presentation.components.QuickAccessContainer
import com.briralia.filters.presentation.components.producer.ProducerList

@Composable
fun ProducerQuickAccessScreen(
    producerState: ListState.RemoteListState<Producer>,
    onProducerClick: (FilterItem, Boolean) -> Unit,
    onBackClick: () -> Unit,
    onApply: () -> Unit,
    onClearSelectionClick: () -> Unit,
    paginate: () -> Unit,
) {
    QuickAccessContainer(
        title = stringResource(R.string.filters_producer_title),
        onClose = onBackClick,
        onApply = onApply,
        onClearAll = onClearSelectionClick
    ) {
        ProducerList(listState = producerState, onCheckChange = onProducerClick, onLoadNewPage = paginate)
    }
}
