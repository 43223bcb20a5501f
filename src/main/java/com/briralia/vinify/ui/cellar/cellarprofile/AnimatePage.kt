/*
 * Suspends while the pager animates a scroll to the given page.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.foundation.pager.PagerState

internal suspend fun animateToPage(
    pagerState: PagerState,
    page: Int
) {
    pagerState.animateScrollToPage(page)
}
