package com.briralia.core.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.briralia.core.ui.theme.navy800

/**
 * Composable function for rendering an item in the WheelPicker.
 *
 * @param index The index of the item.
 * @param state The [PickerState] containing picker state information.
 * @param textStyle The [TextStyle] for the text.
 */
@Composable
internal fun LazyItemScope.WheelPickerItem(
    index: Int,
    state: PickerState,
    itemHeightPixels: MutableIntState,
    textStyle: TextStyle
) {
    // index is a position in the endless list; wheelPickerItem resolves it to the item text.
    val item = wheelPickerItem(state, index)
    // Remembered so onSizeChanged receives the same lambda on every recomposition; each item
    // writes its measured height into the shared itemHeightPixels, so the last measured one wins.
    val onSize = remember { { s: IntSize -> itemHeightPixels.intValue = s.height } }

    Text(
        text = item,
        modifier = Modifier
            .onSizeChanged(onSize)
            .padding(vertical = 8.dp),
        color = navy800,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = textStyle
    )
}

/**
 * The list is endless, so indices wrap around the items.
 */
internal fun wheelPickerItem(state: PickerState, index: Int): String =
    if (state.initialItems.isEmpty()) "" else state.initialItems[index % state.initialItems.size]
