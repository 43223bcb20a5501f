/*
 * Backs a food pairing picker and also exposes the list-manager slice it delegates to. It loads
 * every food pairing through the repository and marks as selected those whose ids came in the
 * route. It also keeps a mutable id list in step with each toggle and clear-all.
 */
package com.briralia.filters.presentation.food_pairing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute

import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.local.LocalListManagerSlice
import com.briralia.filters.domain.model.FoodPairing
import com.briralia.filters.domain.repository.FiltersRepository

import javax.inject.Inject

internal class FoodPairingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val filtersRepository: FiltersRepository,
    private val listManagerSlice: LocalListManagerSlice<FoodPairing>,
) : ViewModel(), ListManagerSlice.LocalListManagerSlice<FoodPairing> by listManagerSlice {

    /**
     * Decoded from the saved navigation route, then copied into a mutable list so clicks and
     * clear-all can edit it.
     */
    private val activeFoodPairingIds = savedStateHandle.toRoute<FoodPairingRoute>().activeFoodPairingIds.toMutableList()

    init {
        // The mapper reads the id list when it runs: with route ids [2, 5] and loaded ids 1, 2 and
        // 5, items 2 and 5 come back selected.
        listManagerSlice.initialize(
            apiCall = { filtersRepository.getAllFoodPairings() },
            dataMapper = { foodPairingsList ->
                foodPairingsList.map { foodPairing ->
                    if (foodPairing.id in activeFoodPairingIds) foodPairing.copy(isSelected = true)
                    else foodPairing
                }
            }
        )
    }

    fun clearAllFoodPairings() {
        listManagerSlice.modifyItem(
            updateCondition = { it.isSelected },
            updateAction = { it.copy(isSelected = false) }
        )
        // Emptied as well, so a later run of the mapper would not reselect cleared items.
        activeFoodPairingIds.clear()
    }

    fun onFoodPairingClick(foodPairingId: Int, isChecked: Boolean) {
        listManagerSlice.modifyItem(
            updateCondition = { foodPairing -> foodPairing.id == foodPairingId },
            updateAction = { foodPairing -> foodPairing.copy(isSelected = isChecked) }
        )
        // Checking adds the id and unchecking removes one matching entry.
        if (isChecked) {
            activeFoodPairingIds.add(foodPairingId)
        } else {
            activeFoodPairingIds.remove(foodPairingId)
        }
    }
}
