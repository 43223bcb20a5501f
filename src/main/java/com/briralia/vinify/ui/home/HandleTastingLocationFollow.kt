/*
 * Applies a follow result for a tasting location: an error sends an error-dialog event, loading
 * does nothing, and a success payload goes with the location id to updateTastingLocationFollows.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.util.Resource

internal suspend fun HomeViewModel.handleTastingLocationFollow(resource: Resource<Response<TastingLocation.TastingLocationFollow>>, tastingLocationId: Int) {
    when (resource) {
        is Resource.Error -> homeEvents.send(HomeViewModel.HomeEvent.ShowErrorMessageDialog(resource.message ?: "Unknown error appeared."))
        is Resource.Loading -> {}
        is Resource.Success -> {
            // A success without a payload changes nothing.
            resource.data?.payload?.let { payload ->
                updateTastingLocationFollows(tastingLocationId, payload)
            }
        }
    }
}
