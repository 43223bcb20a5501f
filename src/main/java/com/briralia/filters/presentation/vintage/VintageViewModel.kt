/*
 * Holds the vintage filter list for a screen opened with a route of already active vintage ids. On
 * creation it loads vintages from the repository, wraps each as an unselected Vintage, then marks
 * those whose id is in the route as selected. After that, clicks and clear-all keep each item's
 * selection flag and activeVintageIds in step. List state lives in the delegated
 * LocalListManagerSlice.
 */
package com.briralia.filters.presentation.vintage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.briralia.core.data.repository.VintageRepository
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.local.LocalListManagerSlice
import com.briralia.filters.domain.model.Vintage
import javax.inject.Inject

internal class VintageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val listManagerSlice: LocalListManagerSlice<Vintage>,
    private val vintageRepository: VintageRepository
) : ViewModel(), ListManagerSlice.LocalListManagerSlice<Vintage> by listManagerSlice {

    /**
     * This is a mutable copy, so selections can change without touching the route object.
     * dataMapper reads it, so its contents at mapping time decide which items start selected.
     */
    private val activeVintageIds =
        savedStateHandle.toRoute<VintageRoute>().activeVintageIds.toMutableList()

    init {
        // Each id is the hashCode of the repository value, so equal values get equal ids. One
        // click's id condition then matches all of them.
        listManagerSlice.initialize(
            localCall = {
                vintageRepository.getVintages()
                    .map { Vintage(it.hashCode(), it, false) }
            },
            // Vintages already active in the route start out selected
            dataMapper = {
                it.map { item ->
                    item.takeIf { activeVintageIds.contains(item.id) }?.copy(isSelected = true)
                        ?: item
                }
            },
        )
    }

    fun clearAllVintages() {
        // The list items are cleared and activeVintageIds is emptied with them.
        listManagerSlice.modifyItem(
            updateCondition = { it.isSelected },
            updateAction = { it.copy(isSelected = false) }
        )
        activeVintageIds.clear()
    }

    fun onVintageClick(vintageId: Int, isChecked: Boolean) {
        listManagerSlice.modifyItem(
            updateCondition = { it.id == vintageId },
            updateAction = { it.copy(isSelected = isChecked) }
        )

        // Adding on check and removing on uncheck mirrors the flag just set on the list item.
        if (isChecked) {
            activeVintageIds.add(vintageId)
        } else {
            activeVintageIds.remove(vintageId)
        }
    }
}
