/*
 * Callbacks for the four home option tiles, one per tile.
 */
package com.briralia.vinify.ui.home.feed_models

interface HomeOptionsClickListener {
    fun onStoresClick()

    fun onWinesClick()

    fun onEventsClick()

    fun onInRestaurantsClick()
}
