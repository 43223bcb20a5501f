/*
 * Exposes delegateScrollingView as a function value taking a RecyclerViewTouchChild.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.widget.RecyclerViewTouchChild

internal fun HomeFragment.feedHandler(): (RecyclerViewTouchChild) -> Unit =
    ::delegateScrollingView
