/*
 * Forwards each show-toast event from the view model to the fragment's toast display, in the order
 * the events are emitted.
 */
package com.briralia.vinify.ui.home

class EventToastObserver(private val fragment: HomeFragment) {

    suspend fun observe() {
        fragment.viewModel.eventToastEvent.collect { event ->
            when (event) {
                is HomeViewModel.HomeEvent.EventOnHomeEvent.ShowToast -> {
                    fragment.showEventToast(event.event)
                }
            }
        }
    }
}
