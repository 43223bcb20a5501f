/*
 * Builds an endless, snapping wheel picker in Compose and a two-wheel range picker on top of it.
 * rememberPickerState creates one PickerState per call site and pushes new item lists into it.
 * WheelPicker reads that state's items and start index to place a LazyColumn of Int.MAX_VALUE rows
 * far from both ends, so scrolling either way seems unbounded. As the wheel turns, it writes the
 * centred item into state.selectedItem, reports it through onValueChange, and calls
 * onPickerRelease whenever scrolling stops. The DoubleWheelPicker overloads put two wheels side by
 * side and, when linked and both values are digit strings, call updateSelectedItem so start does
 * not exceed end.
 */
package com.briralia.core.presentation.components

import android.text.TextUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.briralia.core.presentation.util.toStringWithFallback
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.roboto
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Composable
fun rememberPickerState(
    list: List<String>? = emptyList(),
    initialIndex: Int? = 0
): PickerState {
    // remember has no keys, so the state is built once from the first list and initialIndex. A
    // null list becomes empty, and a null or negative initialIndex becomes 0; later lists reach
    // the state only through the effect below.
    val state = remember {
        PickerState(
            list ?: emptyList(),
            when {
                initialIndex != null && initialIndex >= 0 -> initialIndex
                else -> 0
            }
        )
    }
    // Keys compare by equality, so updateItems runs on first composition and again only when a
    // list with different contents is passed.
    LaunchedEffect((list ?: emptyList<String>())) {
        state.updateItems(list ?: emptyList())
    }

    return state
}

@Composable
fun WheelPicker(
    modifier: Modifier = Modifier,
    state: PickerState = rememberPickerState(),
    visibleItems: Int = 5,
    style: TextStyle = MaterialTheme.typography.roboto.a1Regular,
    shape: Shape = RoundedCornerShape(6.dp),
    legend: String?  = null,
    onPickerRelease: (String) -> Unit = {},
    onValueChange: (String) -> Unit = {}
) {
    // The list is effectively endless, so indices wrap around the items
    fun getItem(index: Int): String =
        if (state.initialItems.isEmpty()) "" else state.initialItems[index % state.initialItems.size]

    // Number of rows above the centred row: 2 for the default 5. For an even count such as 4 it is
    // also 2, so the centre is the lower of the two middle rows.
    val visibleItemsMiddle = visibleItems / 2
    // Starts near Int.MAX_VALUE / 2, rounded down to a multiple of the item count so a row index
    // modulo size equals the item index, then shifted so startIndex sits in the middle row.
    // Example: 10 items, 5 visible, startIndex 4: 1073741823 rounds to 1073741820, minus 2 plus 4
    // gives first row 1073741822, and middle row 1073741824 maps to item 4. coerceAtLeast(1)
    // avoids dividing by zero for an empty list.
    val listState = rememberLazyListState(
        (Int.MAX_VALUE / 2) - ((Int.MAX_VALUE / 2) % state.initialItems.size.coerceAtLeast(1))
            - visibleItemsMiddle + state.startIndex
    )
    // Snap flinging makes each scroll settle on an item boundary, so one whole item fills the
    // middle row when motion stops.
    val fling: FlingBehavior = rememberSnapFlingBehavior(lazyListState = listState)

    val scope = rememberCoroutineScope()

    // Pixel height of one row, starting at 0, so the list and highlight band have zero height
    // until a value is written; in this code only WheelPickerItem receives the holder.
    val itemHeightPixels = remember { mutableIntStateOf(0) }
    val itemHeightDp = pixelsToDp(itemHeightPixels.intValue)

    // Mask for fadingEdge: transparent at top and bottom, opaque at the centre; remembered so the
    // brush is not rebuilt on each recomposition.
    val gradient = remember {
        Brush.verticalGradient(
            0f to Color.Transparent,
            0.5f to Color.Black,
            1f to Color.Transparent
        )
    }

    // Maps the first visible row to the middle row's item, so selectedItem follows the centred
    // item. distinctUntilChanged drops repeats, so two adjacent equal strings give one callback.
    // Keyed on listState, this coroutine keeps the onValueChange from the composition that
    // launched it.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .map { index -> getItem(index + visibleItemsMiddle) }
            .distinctUntilChanged()
            .collect { item ->
                state.selectedItem = item
                onValueChange(item)
            }
    }
    // snapshotFlow emits the current value first, so onPickerRelease fires once when this effect
    // starts, then again each time a drag or fling ends.
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }
            .collect { isScrolling ->
                if (!isScrolling) {
                    onPickerRelease(state.selectedItem)
                }
            }
    }
    // Restarts whenever hasStateUpdated changes. When true, it jumps without animation to the same
    // anchor formula as the initial position, using the state's current items and startIndex.
    LaunchedEffect(state.hasStateUpdated) {
        if (state.hasStateUpdated) {
            scope.launch {
                listState.scrollToItem(
                    index = (Int.MAX_VALUE / 2) - ((Int.MAX_VALUE / 2) % state.initialItems.size.coerceAtLeast(1))
                        - visibleItemsMiddle + state.startIndex
                )
            }
            // Cleared right after launching, before scrollToItem finishes, because the scroll runs
            // in the separate scope; clearing restarts this effect, which then does nothing, and
            // lets a later true trigger again.
            state.hasStateUpdated = false
        }
    }
    // Target opacity of the legend: 1 when one is given, 0 otherwise, animated linearly over 100
    // ms.
    val alphaAnimation = if (legend != null) 1.0f else 0f
    val alpha = animateFloatAsState(
        targetValue = alphaAnimation,
        animationSpec = tween(
            durationMillis = 100,
            easing = LinearEasing,
        )
    )
    val pickerLegend = rememberUpdatedState(legend)

    Column(
        modifier = Modifier.fillMaxWidth().then(modifier),
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // Height is one row times visibleItems, so exactly that many rows show once
            // itemHeightPixels is set; fadingEdge dims rows toward the top and bottom.
            LazyColumn(
                state = listState,
                flingBehavior = fling,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeightDp * visibleItems)
                    .fadingEdge(gradient)
            ) {
                // With the anchor near the middle, this leaves about a billion rows of scroll in
                // each direction before an end is reached.
                items(Int.MAX_VALUE) { index ->
                    WheelPickerItem(index, state, itemHeightPixels, style)
                }
            }
            // Highlight band one row tall, centred so it sits behind the middle row; zIndex -1
            // draws it under the list, and clip comes before background so the colour takes the
            // shape.
            Box(
                modifier = Modifier
                    .height(itemHeightDp)
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .zIndex(-1f)
                    .clip(shape)
                    .background(navy100)
            )
        }
        AnimatedVisibility(
            visible = pickerLegend.value != null
        ) {
            Text(
                text = pickerLegend.value.toStringWithFallback(),
                color = navy600,
                style = MaterialTheme.typography.roboto.b1Regular,
                modifier = Modifier
                    .alpha(alpha.value)
                    .padding(vertical = 8.dp)
            )
        }
    }
}

/**
 * Offscreen compositing gives the content its own layer, so the DstIn rect masks only this content
 * and not what lies behind it.
 */
private fun Modifier.fadingEdge(brush: Brush) = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        // DstIn keeps the drawn content, scaled by the brush alpha at each point, which fades the
        // edges.
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }

/**
 * Converts with the current screen density, e.g. 84 px at density 2.625 gives 32 dp.
 */
@Composable
private fun pixelsToDp(pixels: Int): Dp =
    with(LocalDensity.current) { pixels.toDp() }

/**
 * Double picker with start and end states; optionally linked for numbers.
 * Picker values are available through startState.selectedItem / endState.selectedItem.
 */
@Composable
fun DoubleWheelPicker(
    startState: PickerState = rememberPickerState(),
    endState: PickerState = rememberPickerState(),
    linked: Boolean = true,
    onStartValueChange: (String) -> Unit = {},
    onEndValueChange: (String) -> Unit = {}
) {
    // Three equal-weight cells: start wheel, a "to" label, end wheel.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // On release, if linked and both values are digit strings, a start above end is set to
        // end: start 30 with end 20 becomes 20.
        WheelPicker(
            modifier = Modifier.weight(1f),
            state = startState,
            style = MaterialTheme.typography.roboto.a1Regular,
            shape = RoundedCornerShape(topStart = 6.dp, bottomStart = 6.dp),
            onPickerRelease = { releasedItem ->
                if (linked
                    && TextUtils.isDigitsOnly(startState.selectedItem)
                    && TextUtils.isDigitsOnly(endState.selectedItem)
                ) {
                    if (startState.selectedItem.toInt() > endState.selectedItem.toInt()) {
                        startState.updateSelectedItem(endState.selectedItem)
                    }
                    // Copies start into end when end does not parse as an Int.
                    if (endState.selectedItem.toIntOrNull() == null) {
                        endState.updateSelectedItem(startState.selectedItem)
                    }
                }
            },
            onValueChange = onStartValueChange
        )
        // Fixed 36 dp band holding the label, in the same colour as the wheels' highlight band and
        // drawn beneath siblings via zIndex -1.
        Box(
            modifier = Modifier
                .height(36.dp)
                .fillMaxWidth()
                .zIndex(-1f)
                .weight(1f)
                .background(navy100),
            contentAlignment = Alignment.TopStart
        ) {
            Text("to",
                color = navy600,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.roboto.a1Regular,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        // Mirror of the start rule: on release, an end below start is raised to start, so end 20
        // with start 30 becomes 30.
        WheelPicker(
            modifier = Modifier.weight(1f),
            state = endState,
            style = MaterialTheme.typography.roboto.a1Regular,
            shape = RoundedCornerShape(topEnd = 6.dp, bottomEnd = 6.dp),
            onPickerRelease = { releasedItem ->
                if (linked
                    && TextUtils.isDigitsOnly(startState.selectedItem)
                    && TextUtils.isDigitsOnly(endState.selectedItem)
                ) {
                    if (endState.selectedItem.toInt() < startState.selectedItem.toInt()) {
                        endState.updateSelectedItem(startState.selectedItem)
                    }
                    // Copies end into start when start does not parse as an Int.
                    if (startState.selectedItem.toIntOrNull() == null) {
                        startState.updateSelectedItem(endState.selectedItem)
                    }
                }
            },
            onValueChange = onEndValueChange
        )
    }
}

@Composable
fun DoubleWheelPicker(
    startState: PickerState = rememberPickerState(),
    endState: PickerState = rememberPickerState(),
    linked: Boolean = true,
    onValuesChange: (String, String) -> Unit
) {
    // Local copies of each side, seeded once from selectedItem and then changed only by the
    // wheels' onValueChange, so onValuesChange receives the pair as last reported by the two
    // wheels.
    var start by remember { mutableStateOf(startState.selectedItem) }
    var end by remember { mutableStateOf(endState.selectedItem) }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Same linking rule as the other overload; a change on this wheel updates start and
        // reports it with end's last value.
        WheelPicker(
            modifier = Modifier.weight(1f),
            state = startState,
            style = MaterialTheme.typography.roboto.a1Regular,
            shape = RoundedCornerShape(topStart = 6.dp, bottomStart = 6.dp),
            onPickerRelease = { releasedItem ->
                if (linked
                    && TextUtils.isDigitsOnly(startState.selectedItem)
                    && TextUtils.isDigitsOnly(endState.selectedItem)
                ) {
                    if (startState.selectedItem.toInt() > endState.selectedItem.toInt()) {
                        startState.updateSelectedItem(endState.selectedItem)
                    }
                    if (endState.selectedItem.toIntOrNull() == null) {
                        endState.updateSelectedItem(startState.selectedItem)
                    }
                }
            },
            onValueChange = {
                start = it
                onValuesChange(start, end)
            }
        )
        Box(
            modifier = Modifier
                .height(36.dp)
                .fillMaxWidth()
                .zIndex(-1f)
                .weight(1f)
                .background(navy100),
            contentAlignment = Alignment.TopStart
        ) {
            Text("to",
                color = navy600,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.roboto.a1Regular,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        // A change on this wheel updates end and reports it with start's last value; the release
        // rule keeps end from falling below start.
        WheelPicker(
            modifier = Modifier.weight(1f),
            state = endState,
            style = MaterialTheme.typography.roboto.a1Regular,
            shape = RoundedCornerShape(topEnd = 6.dp, bottomEnd = 6.dp),
            onPickerRelease = { releasedItem ->
                if (linked
                    && TextUtils.isDigitsOnly(startState.selectedItem)
                    && TextUtils.isDigitsOnly(endState.selectedItem)
                ) {
                    if (endState.selectedItem.toInt() < startState.selectedItem.toInt()) {
                        endState.updateSelectedItem(startState.selectedItem)
                    }
                    if (startState.selectedItem.toIntOrNull() == null) {
                        startState.updateSelectedItem(endState.selectedItem)
                    }
                }
            },
            onValueChange = {
                end = it
                onValuesChange(start, end)
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun WheelPickerPreview() {
    Surface {
    }
}
