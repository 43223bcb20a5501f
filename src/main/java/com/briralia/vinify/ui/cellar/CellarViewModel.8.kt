package com.briralia.vinify.ui.cellar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.SessionRepository
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.SingleListFilterChoice
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.getDropDownFilterKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CellarViewModel constructor(
    private val cellarRepository: WineCellarRepository,
    private val sessionRepository: SessionRepository
) : ViewModel() {

    private val filters: StateFlow<Map<String, FilterChoice>> = MutableStateFlow(mapOf())
    private val _ownWines: MutableStateFlow<Response<WinesCellarWinesList>?> = MutableStateFlow(null)
    private val _isSelectionMode = MutableStateFlow(false)
    private val _selectedWines = MutableStateFlow<List<WinesCellarWinesList.WineCellarWine>>(listOf())

    private fun Map<String, FilterChoice>.getFilterValuesListForFilterType(
        filterType: DropdownFilter.FilterType
    ): List<String> {
        // Returns an empty list when the filter is missing or is not a list choice.
        val choice = filterType.getDropdownItemFilters(this) as? FilterChoice.ListFilterChoice
        return (choice?.list ?: listOf()).map { it.value }
    }

    fun addNewFilters(filtersToAdd: List<Filter>, filterType: DropdownFilter.FilterType) =
        viewModelScope.launch {
            val newFilters = mergeAndGetOldFiltersWithNewFilters(filtersToAdd, filterType)
            setFilters(newFilters)
        }

    private fun mergeAndGetOldFiltersWithNewFilters(
        filtersToAdd: List<Filter>,
        filterType: DropdownFilter.FilterType
    ): Map<String, FilterChoice> {
        val oldFilters = filters.value.toMutableMap()
        // A fresh linked map is built so the current filters keep their insertion order and the
        // state value itself is never mutated.
        val newFilters = linkedMapOf<String, FilterChoice>().apply {
            oldFilters.forEach {
                this[it.key] = it.value
            }
        }

        // Origin filters are split across three keys, so they skip the single-key path below.
        if (filterType == DropdownFilter.FilterType.ORIGIN) {
            return getFiltersForOrigin(filtersToAdd, newFilters)
        }

        val filterKey = getDropDownFilterKey(filterType)
        // Manufacturers are keyed by name, all other filters by id
        val list = filtersToAdd.map {
            when (it) {
                is Filter.Manufacturer -> SingleListFilterChoice(it.name, it.name)
                else -> SingleListFilterChoice(it.id.toString(), it.name)
            }
        }

        // Replaces, not appends to, the list for this filter type; an empty list stores an empty
        // choice under the key.
        newFilters[filterKey] = FilterChoice.ListFilterChoice(list)

        return newFilters
    }

    private fun getFiltersForOrigin(
        filtersToAdd: List<Filter>,
        newFilters: MutableMap<String, FilterChoice>
    ): Map<String, FilterChoice> {
        val regions = mutableListOf<SingleListFilterChoice>()
        val subRegions = mutableListOf<SingleListFilterChoice>()
        val countries = mutableListOf<SingleListFilterChoice>()

        // Anything that is neither a sub-region nor a region is treated as a country.
        filtersToAdd.forEach { filterToAdd ->
            when (filterToAdd) {
                is Filter.SubRegion -> subRegions.add(
                    SingleListFilterChoice(
                        filterToAdd.id.toString(),
                        filterToAdd.name
                    )
                )
                is Filter.Region -> regions.add(
                    SingleListFilterChoice(
                        filterToAdd.id.toString(),
                        filterToAdd.name
                    )
                )
                else -> countries.add(
                    SingleListFilterChoice(
                        filterToAdd.id.toString(),
                        filterToAdd.name
                    )
                )
            }
        }

        // All three origin keys are always overwritten, so an origin selection clears any earlier
        // region, sub-region or country choices.
        newFilters["subRegionId"] = FilterChoice.ListFilterChoice(subRegions)
        newFilters["regionId"] = FilterChoice.ListFilterChoice(regions)
        newFilters["countryId"] = FilterChoice.ListFilterChoice(countries)

        return newFilters
    }

    val isSelectionMode: StateFlow<Boolean> = _isSelectionMode

    fun setSelectionMode(isSelectionMode: Boolean, wineToAdd: WinesCellarWinesList.WineCellarWine? = null) = viewModelScope.launch {
        val selectedWines = _selectedWines.value
        // Toggles instead of applying the request only when exactly one wine is selected outside
        // selection mode, or when the given wine is already the only one selected; e.g.
        // long-pressing the single selected wine flips the mode rather than forcing it on.
        if ((selectedWines.size != 1 || _isSelectionMode.value) && !(wineToAdd != null && selectedWines.contains(wineToAdd))) {
            _isSelectionMode.emit(isSelectionMode)
        } else {
            _isSelectionMode.emit(!_isSelectionMode.value)
        }
        // The selection is always reset here: it becomes just the given wine, or empty when none
        // is given.
        _selectedWines.emit(if (wineToAdd != null) listOf(wineToAdd) else listOf())
    }

    fun onSelectWine(wine: WinesCellarWinesList.WineCellarWine) = viewModelScope.launch {
        val allWines = _selectedWines.value.map { it }.toMutableList()
        // Membership is decided by id rather than equality, so a wine whose other fields changed
        // still toggles off.
        if (allWines.map { it.id }.contains(wine.id)) allWines.removeAll { it.id == wine.id } else allWines.add(wine)
        _selectedWines.emit(allWines)
    }

    fun selectAllWines() = viewModelScope.launch {
        val allWines = _ownWines.value?.payload?.wineCellarWines ?: listOf()
        val selectedWines = _selectedWines.value
        // Acts as a select-all toggle: if the counts already match, everything is deselected. Only
        // sizes are compared, so 3 selected out of 3 loaded clears the selection even if the ids
        // differ.
        val wines = if (allWines.size == selectedWines.size) listOf() else allWines
        _selectedWines.emit(wines)
    }

    fun deleteSelectedWines() = viewModelScope.launch {
        val wineIds = _selectedWines.value.map { it.id }

        // Without a user id or access token nothing is deleted and the selection is left
        // unchanged.
        val userId = sessionRepository.getUserId() ?: return@launch
        val accessToken = sessionRepository.getAccessToken() ?: return@launch
        val token = "Bearer $accessToken"
        // Only a SUCCESS status prunes the local list; any other status, or a null item, leaves
        // the cached wines as they were.
        cellarRepository.deleteWines(userId, wineIds, token).collectLatest {
            when (it?.status) {
                Response.Status.SUCCESS -> {
                    removeDeletedWinesFromList(wineIds)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Removes the deleted ids locally instead of reloading, keeping the rest of the response
     * unchanged; nothing happens if no wines have been loaded.
     */
    private fun removeDeletedWinesFromList(deletedWineIds: List<Int>) = viewModelScope.launch {
        val allWines = ownWines.value?.payload?.wineCellarWines
            ?: return@launch
        val allWinesWithoutDeleted = allWines
            .map { it }
            .toMutableList()
            .apply { removeAll { deletedWineIds.contains(it.id) } }

        val originalData = ownWines.value?.payload?.copy(wineCellarWines = allWinesWithoutDeleted)
            ?: return@launch
        _ownWines.emit(ownWines.value?.copy(payload = originalData))
    }

    val selectedWines: StateFlow<List<WinesCellarWinesList.WineCellarWine>> = _selectedWines
}
