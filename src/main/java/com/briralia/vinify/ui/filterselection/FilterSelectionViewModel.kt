/*
 * Backs a screen where the user picks filter values of one type. On creation it reads a filter
 * type, optional preset filters and preselected ids from saved state, sets a localized title and
 * loads the choices. Choices come from the preset array or from the repository flow that matches
 * the type. They are stored in allFilters, the unfiltered master list, and in the filters
 * StateFlow, which the UI shows. Search narrows filters from allFilters without changing it, while
 * clicks and clears flip isFilterChecked on the shared Filter objects in place. Errors and loading
 * states go out as one-shot events, and checked choices are also gathered in selectedFilters.
 */
package com.briralia.vinify.ui.filterselection

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.vinify.R
import com.briralia.vinify.data.FilterRepository
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FilterSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val  resourceProvider: ResourceProvider,
    private val filterRepository: FilterRepository
) : ViewModel() {

    /**
     * One-shot signals for the UI; ShowErrorMessage carries the repository's error message as
     * text.
     */
    sealed class FilterSelectionEvents {
        data class ShowErrorMessage(val message: String): FilterSelectionEvents()
        object ShowLoading: FilterSelectionEvents()
    }

    /**
     * The channel has the default capacity, so each send suspends until the UI takes the event,
     * and the repository collection in fetchFilters waits meanwhile; receiveAsFlow hands each
     * event to one collector only.
     */
    private val filterSelectionEventsChannel = Channel<FilterSelectionEvents>()
    val filterSelectionEvents = filterSelectionEventsChannel.receiveAsFlow()

    private val _title = MutableStateFlow("")
    val title = _title.asStateFlow()

    /**
     * Master list of every loaded choice. Search results in _filters are drawn from it and hold
     * the same Filter instances, so a checked flag set through either list is seen in both.
     */
    private var allFilters: List<Filter> = emptyList()
    private val _filters = MutableStateFlow<List<Filter>>(emptyList())
    val filters: StateFlow<List<Filter>> = _filters.asStateFlow()

    /**
     * Built up by filterClicked in click order; clearCurrentFilters does not empty it.
     */
    val selectedFilters = mutableListOf<Filter>()

    init {
        val filters: Array<Filter> =
            savedStateHandle.get("filters") ?: emptyArray()
        val filterType: DropdownFilter.FilterType? = savedStateHandle.get("filterType")
        val selectedFiltersIds = savedStateHandle.get<Array<String>>("selectedFiltersIds") ?: emptyArray()

        // Without a filter type nothing is loaded, so title stays empty and filters stays an empty
        // list.
        filterType?.apply {
            setTitle(this)
            fetchFilters(this, filters.toList(), selectedFiltersIds.toList())
        }
    }

    /**
     * VOLUME, REGION and any other type not listed fall to the else branch and get an empty title.
     */
    private fun setTitle(filterType: DropdownFilter.FilterType) = viewModelScope.launch {
        _title.emit(when (filterType) {
            DropdownFilter.FilterType.CATEGORY -> resourceProvider.getString(R.string.categories_label)
            DropdownFilter.FilterType.ORIGIN -> resourceProvider.getString(R.string.origin)
            DropdownFilter.FilterType.PRODUCER -> resourceProvider.getString(R.string.producer)
            DropdownFilter.FilterType.VINTAGE -> resourceProvider.getString(R.string.vintage_label)
            DropdownFilter.FilterType.FOOD_PAIRING -> resourceProvider.getString(R.string.food_pairing)
            else -> ""
        })
    }

    /**
     * Ids are compared as strings, so a Filter whose id is 12 is checked when the list holds "12".
     */
    private fun setSelectedFilters(selectedFilters: List<String>) = viewModelScope.launch {
        allFilters.forEach {
            if (selectedFilters.contains(it.id.toString())) {
                it.isFilterChecked = true
            }
        }
    }

    private fun fetchFilters(filterType: DropdownFilter.FilterType ,customFilters: List<Filter>, selectedFilters: List<String>) {
        try {
            viewModelScope.launch {
                // Filters passed in through saved state replace the repository call. allFilters is
                // set to them, and the selected ids are not applied to them.
                if (customFilters.isNotEmpty()) {
                    allFilters = customFilters
                    _filters.emit(customFilters)
                    return@launch
                }
                // Each repository call is cast to one flow type so all branches share it; the else
                // branch emits a single Error, which becomes an error event.
                val filtersResult = when (filterType) {
                    DropdownFilter.FilterType.CATEGORY -> filterRepository.getFilterCategories() as Flow<Resource<Response<List<Filter>>>>
                    DropdownFilter.FilterType.ORIGIN -> filterRepository.getRegionSubregion()
                    DropdownFilter.FilterType.PRODUCER -> filterRepository.getManufacturers() as Flow<Resource<Response<List<Filter>>>>
                    DropdownFilter.FilterType.VINTAGE -> filterRepository.getVintages() as Flow<Resource<Response<List<Filter>>>>
                    DropdownFilter.FilterType.VOLUME -> filterRepository.getVolumes() as Flow<Resource<Response<List<Filter>>>>
                    DropdownFilter.FilterType.FOOD_PAIRING -> filterRepository.getFood() as Flow<Resource<Response<List<Filter>>>>
                    DropdownFilter.FilterType.REGION -> filterRepository.getFilterRegions() as Flow<Resource<Response<List<Filter>>>>
                    else -> flowOf(Resource.Error("Invalid filter type"))
                }

                // collectLatest handles each emission in turn, and a newer emission cancels work
                // still running for the previous one, such as a pending event send.
                filtersResult.collectLatest { result ->
                    when (result) {
                        is Resource.Error -> {filterSelectionEventsChannel.send(FilterSelectionEvents.ShowErrorMessage(result.message.toString()))}
                        is Resource.Loading -> {filterSelectionEventsChannel.send(FilterSelectionEvents.ShowLoading)}
                        is Resource.Success -> {
                            // Set filter list
                            allFilters = result.data?.payload ?: emptyList()

                            // Check selected filters
                            setSelectedFilters(selectedFilters)

                            // Init filter list
                            _filters.emit(allFilters)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("FilterSelectionViewMode", e.message.toString())
        }
    }

    /**
     * Origin choices match on label and every other kind on name, ignoring case: the query "bor"
     * keeps a choice named "Bordeaux". An empty query restores the full list.
     */
    fun filterChoicesQueryChanged(query: String) = viewModelScope.launch {
        if (query.isEmpty()) {
            _filters.emit(allFilters)
            return@launch
        }

        val filteredFilters = allFilters.filter { type ->
            if (type is Filter.Origin) {
                type.label.contains(query, ignoreCase = true)
            } else {
                type.name.contains(query, ignoreCase = true)
            }
        }
        _filters.emit(filteredFilters)
    }

    /**
     * Both lists are unchecked because _filters may hold only a search subset; when no search is
     * active, both loops reach the same objects.
     */
    fun clearCurrentFilters() = viewModelScope.launch {
        allFilters.forEach {
            it.isFilterChecked = false
        }

        _filters.value.forEach {
            it.isFilterChecked = false
        }
        _filters.emit(_filters.value)
    }

    /**
     * A choice matches only when both its id and name equal the clicked one. add does not check
     * for duplicates, and remove drops the first element equal to filter.
     */
    fun filterClicked(isChecked: Boolean, filter: Filter) = viewModelScope.launch {
        allFilters.forEach {
            if (it.id == filter.id && it.name == filter.name) {
                it.isFilterChecked = isChecked
            }
        }
        _filters.value.forEach {
            if (it.id == filter.id && it.name == filter.name) {
                it.isFilterChecked = isChecked
            }
        }
        _filters.emit(_filters.value)

        if (isChecked) {
            selectedFilters.add(filter)
        } else {
            selectedFilters.remove(filter)
        }
    }
}
