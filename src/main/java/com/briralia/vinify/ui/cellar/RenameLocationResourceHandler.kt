/*
 * Applies the result of renaming a cellar location: errors and loading become events on the
 * create/rename channel, and a success with a payload refreshes the data, updates names and sends
 * a renamed event.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.data.models.CreatedCellarLocation
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

suspend fun CellarViewModel.handleRenameLocationResource(
    resource: Resource<Response<CreatedCellarLocation>>,
    parentId: Int,
    name: String
) {
    when (resource) {
        is Resource.Error -> {
            createRenameCellarLocationEventsChannel.send(
                CellarViewModel.CreateRenameCellarLocationEvents.ShowErrorMessage(
                    resource.message ?: "Unknown error appeared"
                )
            )
        }

        is Resource.Loading -> {
            createRenameCellarLocationEventsChannel.send(CellarViewModel.CreateRenameCellarLocationEvents.CreateRenameCellarLocationLoading)
        }

        is Resource.Success -> {
            val createCellarPayload = resource.data?.payload
            // A success without a payload sends nothing, so no renamed event follows.
            if (createCellarPayload != null) {
                refreshCellarLocation(parentId)

                // The current location is renamed only when its id matches the payload id, using
                // the name passed in rather than one from the payload.
                if (createCellarPayload.id == getCurrentLocation()?.id) {
                    currentLocation = getCurrentLocation()?.copy(name = name)
                }

                if (parents.isNotEmpty()) {
                    updateParentNames(createCellarPayload)
                }
                createRenameCellarLocationEventsChannel.send(CellarViewModel.CreateRenameCellarLocationEvents.LocationRenamed)
            }
        }
    }
}
