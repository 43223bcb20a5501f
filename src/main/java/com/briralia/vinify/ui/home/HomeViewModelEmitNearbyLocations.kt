/*
 * Forwards each nearby-location resource unchanged, including loading and error states, into the
 * view model's locations flow.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.LocationNearYou
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

internal suspend fun HomeViewModel.emitNearbyLocations(resource: Resource<Response<List<LocationNearYou>>>) {
    _locationsNearYou.emit(resource)
}
