/*
 * Tracks whether the on-screen keyboard is open as Compose state. A global layout listener on the
 * current view compares the root view's height with the bottom of the visible window frame on
 * every layout pass. It sets Opened or Closed from that gap, and the listener is removed when the
 * effect leaves composition or the view changes.
 */
package com.briralia.core.presentation.state

import android.graphics.Rect
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@Composable
fun keyboardAsState(): State<Keyboard> {
    val keyboardState = remember { mutableStateOf(Keyboard.Closed) }
    val view = LocalView.current
    DisposableEffect(view) {
        val onGlobalLayoutListener = OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            // For example, with a root height of 2000 and a visible frame bottom of 1400, the gap
            // is 600, which exceeds 300, so the state is Opened. A bottom of 1950 leaves 50, so it
            // is Closed.
            val keypadHeight = screenHeight - rect.bottom
            // The keyboard counts as open once it hides more than 15% of the root view
            keyboardState.value = if (keypadHeight > screenHeight * 0.15) {
                Keyboard.Opened
            } else {
                Keyboard.Closed
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }
    return keyboardState
}
