/*
 * Wraps an Int flow as a String flow; each collection collects source anew through
 * WheelPickerIndexMapCollector, mapping every shifted index to an item as it arrives.
 */
package com.briralia.core.presentation.components

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WheelPickerIndexMapFlow(
    private val source: Flow<Int>,
    private val visibleItemsMiddle: Int,
    private val state: PickerState
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(
            WheelPickerIndexMapCollector(
                collector = collector,
                visibleItemsMiddle = visibleItemsMiddle,
                state = state
            )
        )
    }
}
