/*
 * Copies the rows of a feed response into the controller.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.HomeFeedResponse

internal fun HomeFeedListFragment.feedItemsSetter(
    response: HomeFeedResponse?
) {
    // A null response leaves the controller's current items unchanged.
    response ?: return
    controller?.feedItems = response.rows
}
