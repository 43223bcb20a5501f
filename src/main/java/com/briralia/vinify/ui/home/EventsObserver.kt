/*
 * Feeds the view model's events flow into EventsCollector via collectLatest, suspending while it
 * collects.
 */
package com.briralia.vinify.ui.home

import kotlinx.coroutines.flow.collectLatest

class EventsObserver(private val fragment: HomeFragment) {
    suspend fun observe() {
        fragment.viewModel.eventsState.collectLatest(EventsCollector(fragment)::collect)
    }
}
