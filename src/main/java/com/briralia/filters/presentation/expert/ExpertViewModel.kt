package com.briralia.filters.presentation.expert

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.local.LocalListManagerSlice
import com.briralia.filters.domain.model.Expert
import com.briralia.filters.domain.repository.FiltersRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel for managing experts' state using a local list manager.
 *
 * This ViewModel integrates the [LocalListManagerSlice] to manage the loading, modification,
 * and interaction with expert data fetched from the repository. It also handles marking experts
 * as selected or unselected based on user interaction.
 *
 * @param savedStateHandle Holds the current navigation state, used for retrieving route data like active expert IDs.
 * @param listManagerSlice Slice that manages the list of experts, providing reactive state updates.
 * @param filtersRepository Repository responsible for fetching expert data.
 */
@HiltViewModel
internal class ExpertViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val listManagerSlice: LocalListManagerSlice<Expert>,
    private val filtersRepository: FiltersRepository
) : ViewModel(), ListManagerSlice.LocalListManagerSlice<Expert> by listManagerSlice {

    // Mutable list that stores the IDs of currently active (selected) experts.
    private val activeExpertIds: MutableList<Int> = savedStateHandle.toRoute<ExpertRoute>()
        .activeExpertIds
        .toMutableList()

    /**
     * Initializes the list manager slice with the data fetch operation and data mapper to mark active experts.
     */
    init {
        // The mapper reads activeExpertIds each time it runs, so clicks recorded below carry over
        // into later loads. With route IDs [3, 7] and fetched experts 1, 3, 5, only expert 3 is
        // marked selected, and 7 matches nothing.
        listManagerSlice.initialize(
            apiCall = {
                filtersRepository.getAllExperts()
            },
            dataMapper = { experts ->
                experts.map { expert ->
                    if (activeExpertIds.contains(expert.id)) expert.copy(isSelected = true)
                    else expert
                }
            }
        )
    }

    /**
     * Clears the selection for all experts that are currently marked as selected.
     */
    fun clearAllExperts() {
        // Every expert with isSelected set matches, so all of them are copied with isSelected =
        // false.
        listManagerSlice.modifyItem(
            updateCondition = { it.isSelected },
            updateAction = { it.copy(isSelected = false) }
        )
        activeExpertIds.clear()
    }

    /**
     * Handles expert selection state changes when a user clicks on an expert item.
     *
     * @param expertId ID of the expert to modify.
     * @param isChecked Indicates whether the expert should be marked as selected (true) or unselected (false).
     */
    fun onExpertClick(expertId: Int, isChecked: Boolean) {
        // Changes the displayed item; the ID list below is kept alongside so a later mapping keeps
        // this choice.
        listManagerSlice.modifyItem(
            updateCondition = { it.id == expertId },
            updateAction = { it.copy(isSelected = isChecked) }
        )
        // On a MutableList<Int>, remove takes the value, not an index, and drops only its first
        // occurrence.
        if (isChecked) activeExpertIds.add(expertId)
        else activeExpertIds.remove(expertId)
    }
}
