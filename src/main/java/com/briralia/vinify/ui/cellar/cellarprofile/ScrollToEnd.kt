/*
 * Animates the root scroll state to its maximum offset, the far end of its content.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToEnd(rootScrollState: ScrollState) {
    rootScrollState.animateScrollTo(rootScrollState.maxValue)
}
