/*
 * Wraps Material 3's modal bottom sheet with fixed styling: a white container, 8dp rounded top
 * corners, no tonal elevation, status-bar padding and an optional grey drag handle. A dismiss
 * request first animates the sheet hidden in a coroutine, and only afterwards runs the caller's
 * callback. An optional height pins the content box to an exact size. Otherwise the content box
 * wraps its content.
 */
package com.briralia.core.presentation.components

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import kotlinx.coroutines.launch

/**
 * Opts into ExperimentalMaterial3Api to add configuration options to
 * [ModalBottomSheet], add [onDismiss] param to make
 * [ModalBottomSheet] [onDismissRequest] and [ModalBottomSheet.content]
 * duty only.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetContainer(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    includeDragHandle: Boolean = true,
    onDismiss: () -> Unit = {},
    maxSheetHeight: Dp? = null, // If not provided content size will wrap
    content: @Composable (() -> Unit)
) {
    // The scope is tied to this composable, so a pending hide is cancelled if the sheet leaves
    // composition.
    val scope = rememberCoroutineScope()

    // Status-bar padding comes before the caller's modifier, so the sheet never draws under the
    // status bar.
    ModalBottomSheet(
        onDismissRequest = {
            scope.launch {
                sheetState.hide()
            }.invokeOnCompletion {
                // invokeOnCompletion runs once the launched job ends, whether it finishes or is
                // cancelled, so onDismiss follows the hide animation or its interruption.
                onDismiss()
            }
        },
        modifier = Modifier.statusBarsPadding().then(modifier),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        containerColor = Color.White,
        tonalElevation = 0.dp,
        dragHandle = {
            if (includeDragHandle) {
                // The outer box adds vertical spacing around the 56x4dp bar. When
                // includeDragHandle is false the slot emits nothing and no handle shows.
                Box(
                    modifier = Modifier.padding(
                        horizontal = 0.dp,
                        vertical = dimensionResource(R.dimen.spacing_8dp)
                    ),
                    content = {
                        Box(
                            modifier = Modifier
                                .width(56.dp)
                                .height(4.dp)
                                .background(
                                    color = Color(0xFFDCDCE7),
                                    shape = RoundedCornerShape(24.dp)
                                )
                        )
                    }
                )
            }
        },
        content = {
            Box(
                modifier = maxSheetHeight?.let {
                    // Equal min and max fix the height exactly, so with 555.dp the box is 555dp
                    // tall even when the content is shorter.
                    Modifier.heightIn(min = it, max = it)
                } ?: run {
                    // Without a height, the plain box wraps its content.
                    Modifier
                },
                content = {
                    content()
                }
            )
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview(
    device = "spec:width=1080px,height=1920px,dpi=440",
    uiMode = UI_MODE_NIGHT_NO,
    name = "BottomSheetContainer"
)
@Composable
private fun BottomSheetContainerPreview() {
    // A standard sheet state that starts expanded makes the preview show the open sheet rather
    // than animate it in.
    BottomSheetContainer(
        sheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Expanded
        ),
        onDismiss = {},
        maxSheetHeight = 555.dp,
        content = {
            Text("CONTENT", modifier = Modifier.statusBarsPadding())
        }
    )
}
