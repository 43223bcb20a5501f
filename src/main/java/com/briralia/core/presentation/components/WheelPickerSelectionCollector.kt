/*
 * Applies each emitted item string as the selection, updating selectedItem and startIndex on state
 * before notifying onValueChange.
 */
package com.briralia.core.presentation.components

import kotlinx.coroutines.flow.FlowCollector

private class WheelPickerSelectionCollector(
    private val state: PickerState,
    private val onValueChange: (String) -> Unit
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        state.selectedItem = value
        // startIndex becomes -1 if value is not in initialItems.
        state.startIndex = state.initialItems.indexOf(value)
        onValueChange(value)
    }
}
