/*
 * Animates the given PagerState to a page by delegating to its scroll animation.
 */
package com.briralia.home.presentation

import androidx.compose.foundation.pager.PagerState

/**
 * Animate [PagerState] to [page]
 * */
suspend fun animatePagerToPage(
    pagerState: PagerState,
    page: Int
) {
    pagerState.animateScrollToPage(page = page)
}
