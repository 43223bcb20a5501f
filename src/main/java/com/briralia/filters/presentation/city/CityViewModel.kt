package com.briralia.filters.presentation.city

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.briralia.core.domain.FilterManager
import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.local.LocalListManagerSlice
import com.briralia.filters.domain.model.City
import com.briralia.filters.domain.repository.FiltersRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.serialization.MissingFieldException

/**
 * ViewModel for managing cities.
 *
 * @param savedStateHandle SavedStateHandle holding the navigation route arguments.
 * @param listManagerSlice LocalListManagerSlice to manage the list of cities.
 * @param filtersRepository Repository for accessing filter-related data.
 * @param filterManager Manages the active filters.
 */
@HiltViewModel
internal class CityViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val listManagerSlice: LocalListManagerSlice<City>,
    private val filtersRepository: FiltersRepository,
    private val filterManager: FilterManager,
) : ViewModel(), ListManagerSlice.LocalListManagerSlice<City> by listManagerSlice {

    // Stores names of cities that are currently active (selected)
    val activeCityNames: MutableList<String> = try {
        // A route without activeCityNames fails to deserialize with MissingFieldException, which
        // is why that case falls back to the filters already active in FilterManager.
        savedStateHandle.toRoute<CityRoute>().activeCityNames.toMutableList()
    } catch (_: MissingFieldException) {
        // Fallback to retrieving active cities from FilterManager if not available in SavedStateHandle
        filterManager.activeFilters.value.filterIsInstance<Filter.Cities>()
            .flatMap { it.value }
            .map { it.name }
            .toMutableList()
    }

    // Initialize the list of cities by fetching data from the repository
    init {
        initialize(
            apiCall = { filtersRepository.getAllCities() },
            dataMapper = { cities ->
                // Map the city objects to include the 'isSelected' state based on active names
                cities.map {
                    // Matching is by name only, so every fetched city sharing an active name
                    // starts selected, and names missing from the fetched list are ignored.
                    if (activeCityNames.contains(it.name)) {
                        it.copy(isSelected = true)
                    } else {
                        it
                    }
                }
            }
        )
    }

    /**
     * Applies the selected cities to the active filters.
     */
    fun applyCities() {
        // Only selected rows are kept. If none are selected, an empty Cities filter is passed
        // rather than nothing.
        val newActiveFilterItems = listState.value.data.filter { it.isSelected }.map {
            // The -1 id shows that only the name carries meaning here. Ids from the repository are
            // not kept in the filter item.
            FilterItem.DefaultFilterItem(-1, it.name)
        }

        // Update the FilterManager with the newly selected cities
        filterManager.updateFilters(listOf(Filter.Cities(newActiveFilterItems)))
    }

    /**
     * Clears all selected cities from the active list.
     */
    fun clearAllCities() {
        // This resets list rows and empties activeCityNames, so the data mapper marks none of
        // them selected again.
        listManagerSlice.modifyItem(
            updateCondition = { it.isSelected },
            updateAction = { it.copy(isSelected = false) }
        )
        activeCityNames.clear()
    }

    /**
     * Handles the event when a city item is clicked.
     *
     * @param cityName The name of the city that was clicked.
     * @param isChecked Indicates whether the city was checked (selected) or unchecked.
     */
    fun onCityClick(cityName: String, isChecked: Boolean) {
        // Modify the item in the list based on the click action
        listManagerSlice.modifyItem(
            updateCondition = { it.name == cityName },
            updateAction = { it.copy(isSelected = isChecked) }
        )

        // Update the active city names list based on the new 'isChecked' state
        if (isChecked) {
            // The list is not deduplicated, so checking an already checked city adds its name a
            // second time.
            activeCityNames.add(cityName)
        } else {
            // remove drops only the first occurrence, so a name added twice stays active after one
            // uncheck.
            activeCityNames.remove(cityName)
        }
    }
}
