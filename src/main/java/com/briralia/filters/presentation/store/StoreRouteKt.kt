/*
 * Shows the store filter list behind a bar with a back icon. It keeps a store view model scoped to
 * this destination in step with the shared filters view model. A tick goes to both: keyed by id
 * locally, and as the whole item in the shared filters. A clear event from the shared model
 * unchecks every store here. The favorite, retry and paging actions go only to the store view
 * model.
 */
@file:JvmName("StoreRouteKt")

package com.briralia.filters.presentation.store

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.state.rememberPermissionState
import com.briralia.core.presentation.util.ObserveAsEvents
import com.briralia.core.presentation.util.Permission
import com.briralia.filters.R
import com.briralia.filters.presentation.FiltersEvent
import com.briralia.filters.presentation.FiltersViewModel
import com.briralia.filters.presentation.components.store.StoreList

@Composable
fun StoreRoute(
    filtersViewModel: FiltersViewModel,
    onBackClick: () -> Unit
) {
    val viewModel: StoreViewModel = hiltViewModel()
    // Collected with the lifecycle, so updates stop while the screen is below the started state.
    val listState by viewModel.listState.collectAsStateWithLifecycle()

    // The stores load once the location permission is answered, sorted by distance when granted.
    val permissionState = rememberPermissionState(Permission.LOCATION_COARSE) {
        viewModel.getUsersLastKnownLocation()
    }
    // Keyed on Unit, so the permission request is made once when this route enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        permissionState.askForPermission()
    }

    ObserveAsEvents(filtersViewModel.event) { event ->
        when (event) {
            FiltersEvent.ClearFilterItems -> viewModel.clearAllStores()
        }
    }

    AppBarContainer(
        title = stringResource(R.string.filters_store_title),
        leftActionType = LeftActionType.NavigationIcon,
        onLeftActionClick = onBackClick
    ) {
        StoreList(
            listState = listState,
            onCheckChange = { item, isChecked ->
                viewModel.onStoreClick(item.id, isChecked)
                filtersViewModel.onStoreFilterChange(item, isChecked)
            },
            onFavoriteClick = viewModel::updateFavoriteStores,
            onRetry = viewModel::retry,
            onLoadNewPage = viewModel::paginate
        )
    }
}
