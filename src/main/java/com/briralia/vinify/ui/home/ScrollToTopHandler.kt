/*
 * Jumps the list to its first item only when the flag is true; false is ignored.
 */
package com.briralia.vinify.ui.home

internal fun HomeFeedListFragment.scrollToTopHandler(scroll: Boolean) {
    if (scroll) binding.recView.scrollToPosition(0)
}
