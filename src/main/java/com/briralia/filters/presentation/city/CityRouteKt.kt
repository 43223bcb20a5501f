/*
 * Shows the city filter list under a bar with a back icon. It keeps a city view model scoped to
 * this destination in step with the shared filters view model that the caller passes in. A tick
 * updates both, and a clear event from the shared model unchecks every city in the local list.
 * Only the shared model's event flow reaches this screen, so the local model never needs to know
 * about the other filters.
 */
@file:JvmName("CityRouteKt")

package com.briralia.filters.presentation.city

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.util.ObserveAsEvents
import com.briralia.filters.R
import com.briralia.filters.presentation.FiltersEvent
import com.briralia.filters.presentation.FiltersViewModel
import com.briralia.filters.presentation.components.city.CityList

@Composable
fun CityRoute(
    filtersViewModel: FiltersViewModel,
    onBackClick: () -> Unit
) {
    val viewModel: CityViewModel = hiltViewModel()
    val listState by viewModel.listState.collectAsStateWithLifecycle()

    ObserveAsEvents(filtersViewModel.event) { event ->
        when (event) {
            FiltersEvent.ClearFilterItems -> viewModel.clearAllCities()
        }
    }

    AppBarContainer(
        title = stringResource(R.string.filters_city_title),
        leftActionType = LeftActionType.NavigationIcon,
        onLeftActionClick = onBackClick
    ) {
        // The local list is keyed by city name, while the shared filters receive the whole item
        // together with its new checked state.
        CityList(
            listState = listState,
            onCheckChange = { item, isChecked ->
                viewModel.onCityClick(item.name, isChecked)
                filtersViewModel.onCityFilterChange(item, isChecked)
            }
        )
    }
}
