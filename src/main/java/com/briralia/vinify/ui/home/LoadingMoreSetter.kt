/*
 * Pushes the loading-more flag to the controller, and does nothing while the controller is null.
 */
package com.briralia.vinify.ui.home

internal fun HomeFeedListFragment.loadingMoreSetter(loading: Boolean) {
    controller?.isLoadingMoreItems = loading
}
