/*
 * Holds the selected tab index as Compose state, so writing it recomposes readers, and saves only
 * that Int for restoration.
 */
package com.briralia.core.presentation.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue

class TabState(initialTabIndex: Int) {
    var currentTabIndex by mutableIntStateOf(initialTabIndex)

    companion object {
        val Saver: Saver<TabState, Int> = Saver(
            save = { it.currentTabIndex },
            restore = { TabState(it) }
        )
    }
}
