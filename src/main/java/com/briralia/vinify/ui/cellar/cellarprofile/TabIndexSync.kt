/*
 * Copies the pager's current page into the tab state as the selected tab index.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.foundation.pager.PagerState
import com.briralia.core.presentation.components.TabState

internal fun syncTabIndex(
    tabState: TabState,
    pagerState: PagerState
) {
    // This copies once and does not observe, so it must be called again after each page change.
    tabState.currentTabIndex = pagerState.currentPage
}
