/*
 * Copies each events list into the home controller, skipping it while the controller is null.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.EventList

class EventsCollector(private val fragment: HomeFragment) {
    suspend fun collect(events: List<EventList.Event>) {
        fragment.homeController?.events = events
    }
}
