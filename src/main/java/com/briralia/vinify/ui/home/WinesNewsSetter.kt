/*
 * Replaces the controller's wines-news items with the given list whenever a controller exists.
 */
package com.briralia.vinify.ui.home

internal fun HomeFeedListFragment.winesNewsSetter(list: List<HomeController.WinesNewsItem>) {
    controller?.winesNewsItems = list
}
