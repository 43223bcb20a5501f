package com.briralia.core.presentation.components

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the [listState] to the currently selected item based on the [state].
 *
 * @param listState The [LazyListState] of the list.
 * @param listScrollMiddle The middle position of the infinite scrolling list.
 * @param state The [PickerState] containing picker state information.
 */
private suspend fun scrollToSelectedItem(
    listState: LazyListState,
    listScrollMiddle: Int,
    state: PickerState,
    visibleItemsMiddle: Int
) {
    // Rounds listScrollMiddle down to a multiple of the item count, then offsets so the selected
    // item lands centred. With middle 1000, 7 items, visibleItemsMiddle 2, selected index 3: 1000
    // - 6 - 2 + 3 = 995.
    val itemIndex = listScrollMiddle -
            listScrollMiddle % state.initialItems.size -
            visibleItemsMiddle +
            state.initialItems.indexOf(state.selectedItem)
    // Animated, so this suspends until the scroll finishes or the coroutine is cancelled.
    listState.animateScrollToItem(itemIndex)
}
