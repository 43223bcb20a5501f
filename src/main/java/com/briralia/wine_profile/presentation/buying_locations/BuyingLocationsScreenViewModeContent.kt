/*
 * Chooses between the list and map presentations of buying locations from the screen view mode,
 * giving both the same click callback that reports a location id and its LocationType.
 */
package com.briralia.wine_profile.presentation.buying_locations

import androidx.compose.runtime.Composable

import com.briralia.core.domain.model.location.Location
import com.briralia.core.domain.model.location.LocationType
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.wine_profile.presentation.components.buying_locations_list.BuyingLocationsList
import com.briralia.wine_profile.presentation.components.buying_locations_map.BuyingLocationsMap

class BuyingLocationsScreenViewModeContent(
    private val listState: ListState.LocalListState<Location>,
    private val onLocationClick: (locationId: Int, locationType: LocationType) -> Unit
) : @Composable (BuyingLocationsScreenViewMode) -> Unit {
    @Composable
    override fun invoke(screenViewMode: BuyingLocationsScreenViewMode) {
        when (screenViewMode) {
            BuyingLocationsScreenViewMode.List -> {
                BuyingLocationsList(
                    listState = listState,
                    onLocationClick = onLocationClick
                )
            }

            BuyingLocationsScreenViewMode.Map -> {
                // The map gets a filtered copy of listState.data in which any location whose name
                // equals the fixed string below is left out. The list view still shows that
                // location. The filter runs again on every recomposition.
                BuyingLocationsMap(
                    locations = listState.data.filter { it.name != "Vinmonopolet.no" },
                    onLocationClick = onLocationClick
                )
            }
        }
    }
}
