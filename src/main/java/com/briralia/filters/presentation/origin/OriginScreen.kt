/*
 * Lays out the origin picker: a top bar titled from string resources, with a back navigation icon,
 * wrapping the origin list.
 */
package com.briralia.filters.presentation.origin

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.filters.R
import com.briralia.filters.domain.model.Origin
import com.briralia.filters.presentation.components.origin.OriginList

@Composable
fun OriginScreen(
    listState: ListState.RemoteListState<Origin>,
    onCheckChange: (FilterItem, Boolean) -> Unit,
    onBackClick: () -> Unit,
    onLoadNewPage: () -> Unit
) {
    AppBarContainer(
        title = stringResource(R.string.filters_origin_title),
        leftActionType = LeftActionType.NavigationIcon,
        onLeftActionClick = onBackClick
    ) {
        // The list state and callbacks pass through unchanged, so paging and check handling come
        // entirely from the lambdas the route supplies.
        OriginList(
            listState = listState,
            onCheckChange = onCheckChange,
            onLoadNewPage = onLoadNewPage
        )
    }
}
