/*
 * Holds observable picker state: the items, the selected item, the start index and a flag that
 * marks a direct selection. updateItems recomputes the selection from startIndex, while
 * updateSelectedItem sets it directly.
 */
package com.briralia.core.presentation.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class PickerState(initialItems: List<String>, startIndex: Int) {
    var initialItems by mutableStateOf(initialItems)
    /**
     * An index outside the list, or an empty list, leaves the selection as an empty string.
     */
    var selectedItem by mutableStateOf(initialItems.getOrNull(startIndex) ?: "")
    var startIndex by mutableIntStateOf(startIndex)
    var hasStateUpdated by mutableStateOf(false)

    fun updateSelectedItem(selectedItem: String) {
        this.selectedItem = selectedItem
        this.hasStateUpdated = true
    }

    fun updateItems(items: List<String>) {
        this.initialItems = items
        this.selectedItem = items.getOrNull(this.startIndex) ?: ""
    }
}
