package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class RootScrollConnection(private val rootScrollState: ScrollState) : NestedScrollConnection {
    // Upward scrolls are consumed by the root scroll state before the child sees them
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Positive y is passed through untouched; for negative y the root takes what it can, e.g.
        // y = -30 with 20px left returns -20, leaving -10.
        return if (available.y > 0) Offset.Zero
            else Offset(x = 0f, y = -rootScrollState.dispatchRawDelta(-available.y))
    }
}
