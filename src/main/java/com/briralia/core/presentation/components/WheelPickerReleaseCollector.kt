/*
 * Reports state.selectedItem to onPickerRelease each time the Boolean flow emits false; true
 * values do nothing.
 */
package com.briralia.core.presentation.components

import kotlinx.coroutines.flow.FlowCollector

private class WheelPickerReleaseCollector(
    private val onPickerRelease: (String) -> Unit,
    private val state: PickerState
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (!value) {
            onPickerRelease(state.selectedItem)
        }
    }
}
