/*
 * Maps each emitted Int to a picker item string for the wrapped collector; e.g. with 5 items and
 * visibleItemsMiddle 2, value 4 becomes index 6 and wraps to item 1.
 */
package com.briralia.core.presentation.components

import kotlinx.coroutines.flow.FlowCollector

class WheelPickerIndexMapCollector(
    private val collector: FlowCollector<String>,
    private val visibleItemsMiddle: Int,
    private val state: PickerState
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        collector.emit(
            wheelPickerItem(
                state = state,
                index = value + visibleItemsMiddle
            )
        )
    }
}
