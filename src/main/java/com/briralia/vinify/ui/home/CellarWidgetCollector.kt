/*
 * Pushes each cellar widget value into the home controller, doing nothing while the controller is
 * null.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.ui.home.feed_models.HomeCellarWidgetData

class CellarWidgetCollector(private val fragment: HomeFragment) {
    suspend fun collect(value: HomeCellarWidgetData) {
        fragment.homeController?.cellarWidgetData = value
    }
}
