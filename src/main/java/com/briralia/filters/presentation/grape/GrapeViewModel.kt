/*
 * Lets the user tick grapes in a locally managed list, starting from ids passed in the navigation
 * route. List operations are delegated to the injected slice, which loads grapes from the
 * repository through a mapper that pre-selects the route's ids. A mutable id list is updated
 * alongside every selection change.
 */
package com.briralia.filters.presentation.grape

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.local.LocalListManagerSlice
import com.briralia.filters.data.repository.DefaultFiltersRepository
import com.briralia.filters.domain.model.Grape
import javax.inject.Inject

internal class GrapeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val listManagerSlice: LocalListManagerSlice<Grape>,
    private val filtersRepository: DefaultFiltersRepository
) : ViewModel(), ListManagerSlice.LocalListManagerSlice<Grape> by listManagerSlice {

    /**
     * A mutable copy, so clicks can add and remove ids; the mapper reads it whenever it runs, so
     * it uses the ids current at that moment.
     */
    private val activeGrapeIds = savedStateHandle.toRoute<GrapeRoute>().activeGrapeIds.toMutableList()

    init {
        listManagerSlice.initialize(
            apiCall = {
                filtersRepository.getAllGrapes()
            },
            // Marks grapes that were already active when the screen opened
            dataMapper = { grapes ->
                grapes.map { grape ->
                    if (activeGrapeIds.contains(grape.id)) {
                        grape.copy(isSelected = true)
                    } else {
                        grape
                    }
                }
            }
        )
    }

    fun clearAllGrapes() {
        listManagerSlice.modifyItem(
            updateCondition = { grape -> grape.isSelected },
            updateAction = { grape -> grape.copy(isSelected = false) }
        )
        // Cleared as well, so a later mapping pass selects nothing.
        activeGrapeIds.clear()
    }

    fun onGrapeClick(
        grapeId: Int,
        isChecked: Boolean,
    ) {
        listManagerSlice.modifyItem(
            updateCondition = { grape -> grape.id == grapeId },
            updateAction = { grape -> grape.copy(isSelected = isChecked) }
        )

        // add appends even if the id is already present, while remove drops only its first
        // occurrence.
        if (isChecked) {
            activeGrapeIds.add(grapeId)
        } else {
            activeGrapeIds.remove(grapeId)
        }
    }
}
