/*
 * Renders the producer filter page as an app bar, with a title from a string resource and a
 * navigation icon wired to onBackClick, wrapped around ProducerList. The screen keeps no state of
 * its own, so list state, check changes and page requests are handed straight to ProducerList.
 */
package com.briralia.filters.presentation.producer

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.domain.model.producer.Producer
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.filters.R
import com.briralia.filters.presentation.components.producer.ProducerList

@Composable
fun ProducerScreen(
    listUiState: ListState.RemoteListState<Producer>,
    onCheckChange: (FilterItem, Boolean) -> Unit,
    onBackClick: () -> Unit,
    onLoadNewPage: () -> Unit
) {
    AppBarContainer(
        title = stringResource(R.string.filters_producer_title),
        leftActionType = LeftActionType.NavigationIcon,
        onLeftActionClick = onBackClick
    ) {
       // Page requests come from ProducerList through onLoadNewPage.
       ProducerList(
           listState = listUiState,
           onCheckChange = onCheckChange,
           onLoadNewPage = onLoadNewPage
       )
    }
}
