/*
 * Tracks which restaurants the user has checked in a paged remote list and turns that selection
 * into a restaurant filter. The checked ids live in activeRestaurantIds, taken from the navigation
 * route or from the active filters. The slice's data mapper marks items against that list, and the
 * click and clear methods keep the shown items and the list in step. Only applyRestaurants pushes
 * the selection to the filter manager; until then the changes stay inside this view model.
 */
package com.briralia.filters.presentation.restaurant

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.briralia.core.domain.FilterManager
import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice
import com.briralia.filters.data.repository.DefaultFiltersRepository
import com.briralia.filters.domain.model.Restaurant
import javax.inject.Inject
import kotlinx.serialization.MissingFieldException

class RestaurantViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val listManagerSlice: RemoteListManagerSlice<Restaurant>,
    private val filtersRepository: DefaultFiltersRepository,
    private val filterManager: FilterManager
) : ViewModel(),
    ListManagerSlice.RemoteListManagerSlice<Restaurant> by listManagerSlice {

    // Falls back to the currently active restaurant filters when the route carries no ids
    val activeRestaurantIds: MutableList<Int> = try {
        savedStateHandle.toRoute<RestaurantRoute>().activeRestaurantIds
    } catch (e: MissingFieldException) {
        // The active filters are read once, at construction, so later filter changes are not seen
        // here; for example, Restaurants filters holding items with ids 3 and 7 give [3, 7].
        filterManager.activeFilters.value
            .filterIsInstance<Filter.Restaurants>()
            .flatMap { it.value }
            .map { it.id }
    }.toMutableList()

    init {
        // The mapper checks activeRestaurantIds when it runs, so clicks made earlier decide
        // whether items mapped later come in checked; for example, with ids [3], restaurants 3 and
        // 5 map to 3 selected and 5 unchanged.
        listManagerSlice.initialize(
            apiCall = { params -> filtersRepository.getAllRestaurants(params) },
            dataMapper = { restaurants ->
                restaurants.map { restaurant ->
                    if (activeRestaurantIds.any { it == restaurant.id }) restaurant.copy(isSelected = true)
                    else restaurant
                }
            }
        )
    }

    fun applyRestaurants() {
        // Only items in the loaded data that are marked selected become filter items, so an id in
        // activeRestaurantIds whose restaurant is not in data is left out.
        val currentState = listManagerSlice.listState.value
        val restaurants = currentState.data
            .filter { it.isSelected }
            .map { FilterItem.DefaultFilterItem(it.id, it.name) }

        // A single Restaurants filter is sent, holding an empty list when nothing is selected.
        filterManager.updateFilters(
            listOf(Filter.Restaurants(restaurants))
        )
    }

    /**
     * The loaded items are unchecked here and activeRestaurantIds is emptied, so later pages
     * load unchecked.
     */
    fun clearAllRestaurants() {
        activeRestaurantIds.clear()
        listManagerSlice.modifyItem(
            updateCondition = { it.isSelected },
            updateAction = { copy(isSelected = false) }
        )
    }

    fun onRestaurantClick(restaurantId: Int, isChecked: Boolean) {
        // The displayed item and the id list are updated together, so pages mapped later agree
        // with what the user sees.
        listManagerSlice.modifyItem(
            { it.id == restaurantId },
            { copy(isSelected = isChecked) }
        )
        // With an Int argument, remove drops the value restaurantId, not the item at that index.
        if (isChecked) activeRestaurantIds.add(restaurantId)
        else activeRestaurantIds.remove(restaurantId)
    }
}
