/*
 * Routes an events resource into home state: an error sends an error-dialog event, loading is
 * ignored, and success replaces the events list.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.EventList
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.handleEventsResource(resource: Resource<Response<EventList>>) {
    when (resource) {
        is Resource.Error -> homeEvents.send(HomeViewModel.HomeEvent.ShowErrorMessageDialog(resource.message ?: "Unknown error"))
        is Resource.Loading -> {}
        is Resource.Success -> {
            // A success with no payload sets the list to empty.
            _eventsState.update { resource.data?.payload?.events.orEmpty() }
        }
    }
}
