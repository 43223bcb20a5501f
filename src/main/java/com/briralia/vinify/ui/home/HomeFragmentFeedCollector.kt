/*
 * Builds the home feed list from a feed response and submits it to the home controller.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.HomeFeedResponse

class FeedCollector(private val fragment: HomeFragment) {
    suspend fun collect(feed: HomeFeedResponse?) {
        // A null response returns early, so the controller's current feed stays as it was.
        feed ?: return

        val items = mutableListOf<HomeFeedListViewType>()

        items += HomeFeedListViewType.HomeFeedTab

        fragment.homeController?.submitFeed(items)
    }
}
