/*
 * Stateless screen that wraps the restaurant list in an app bar titled from a string resource,
 * with a left navigation icon wired to onBackClick. The list state and the check-change and
 * load-next-page callbacks go straight to RestaurantList, so the caller holds all selection and
 * paging logic.
 */
package com.briralia.filters.presentation.restaurant

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.filters.R
import com.briralia.filters.domain.model.Restaurant
import com.briralia.filters.presentation.components.restaurant.RestaurantList

@Composable
fun RestaurantScreen(
    listState: ListState.RemoteListState<Restaurant>,
    onCheckChange: (FilterItem, Boolean) -> Unit,
    onBackClick: () -> Unit,
    onLoadNewPage: () -> Unit,
) {
    AppBarContainer(
        title = stringResource(R.string.filters_restaurant_title),
        onLeftActionClick = onBackClick,
        leftActionType = LeftActionType.NavigationIcon
    ) {
        RestaurantList(
            listState = listState,
            onCheckChange = onCheckChange,
            onLoadNewPage = onLoadNewPage
        )
    }
}
