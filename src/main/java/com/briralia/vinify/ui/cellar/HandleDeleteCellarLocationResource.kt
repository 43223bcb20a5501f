/*
 * Maps the states of a delete-location request onto cellar events; on success it reports which
 * parent location the view should turn to.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.ui.cellar.CellarViewModel.CellarEvents.Loading
import com.briralia.vinify.ui.cellar.CellarViewModel.CellarEvents.LocationDeleted
import com.briralia.vinify.util.Resource
import retrofit2.Response

suspend fun CellarViewModel.handleDeleteCellarLocationResource(
    resource: Resource<Response<Unit>>,
    wineCellarLocation: WineCellarLocation,
    shouldLeaveLocation: Boolean
) {
    when (resource) {
        is Resource.Error -> sendCellarErrorEvent(resource.message)
        is Resource.Loading -> cellarEventsChannel.send(Loading)
        is Resource.Success -> {
            // The parent id comes from parentId first, then the parent object's id, else 0; for
            // example, a location with neither set yields 0.
            val parentLocationId: Int =
                wineCellarLocation.parentId
                    ?: wineCellarLocation.parent?.id
                    ?: 0
            // shouldLeaveLocation is passed through unchanged for the UI to act on.
            cellarEventsChannel.send(
                LocationDeleted(parentLocationId, shouldLeaveLocation)
            )
        }
    }
}
