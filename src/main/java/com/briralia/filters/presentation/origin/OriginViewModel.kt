/*
 * Keeps a paged origin list, loaded through a delegated remote list slice, plus the ids the user
 * has checked. Those ids come from the navigation route, or else from the filter manager's active
 * filters. Fetched items whose id is in that list are marked selected. Checkbox and clear actions
 * edit both the items and the ids, and applyOrigins sends the selected items to the filter manager
 * as one origin filter.
 */
package com.briralia.filters.presentation.origin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute

import com.briralia.core.domain.FilterManager
import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice
import com.briralia.filters.data.repository.OriginsRepository
import com.briralia.filters.domain.model.Origin

import javax.inject.Inject

import kotlinx.serialization.MissingFieldException

class OriginViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val originsRepository: OriginsRepository,
    private val listManagerSlice: RemoteListManagerSlice<Origin>,
    private val filterManager: FilterManager
) : ViewModel(), ListManagerSlice.RemoteListManagerSlice<Origin> by listManagerSlice {
    /**
     * If the route lacks the ids, the ids of every active Origin filter are flattened into one
     * list; either branch ends as a mutable list.
     */
    val activeOriginIds = try {
        val route = savedStateHandle.toRoute<OriginRoute>()
        route.activeOriginIds
    } catch (_: MissingFieldException) {
        // No ids in the route: fall back to the currently active origin filters
        filterManager.activeFilters.value.filterIsInstance<Filter.Origin>()
            .flatMap { it.value }.map { it.id }
    }.toMutableList()

    init {
        listManagerSlice.initialize(
            apiCall = originsRepository::getAllOrigins,
            dataMapper = { listItems ->
                listItems.map {
                    // For example, with ids [3, 7], a fetched origin 7 becomes selected and origin
                    // 5 is left as it is.
                    if (activeOriginIds.contains(element = it.id))
                        it.copy(isSelected = true)
                    else it
                }
            }
        )
    }

    fun clearAllOrigins() {
        listManagerSlice.modifyItem(
            updateCondition = { it.isSelected },
            updateAction = { copy(isSelected = false) }
        )
        // Clearing the ids matters because the mapper reads them, so items mapped afterwards stay
        // unselected.
        activeOriginIds.clear()
    }

    fun applyOrigins() {
        val currentState = listManagerSlice.listState.value
        // Only items already in the list state and marked selected become filter items; with none
        // selected, an empty origin filter is sent.
        val selectedFilters = currentState.data
            .filter { it.isSelected }
            .map {
                FilterItem.OriginFilterItem(
                    id = it.id,
                    countryId = it.countryId,
                    regionId = it.regionId,
                    subregionId = it.subRegionId,
                    name = it.label
                )
            }
        filterManager.updateFilters(
            listOf(Filter.Origin(selectedFilters))
        )
    }

    fun onOriginClick(originId: Int, isChecked: Boolean) {
        listManagerSlice.modifyItem(
            updateCondition = { it.id == originId },
            updateAction = { copy(isSelected = isChecked) }
        )
        if (isChecked) activeOriginIds.add(originId)
        else activeOriginIds.remove(originId)
    }
}
