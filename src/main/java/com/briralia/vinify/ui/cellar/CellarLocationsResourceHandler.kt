/*
 * Turns one location-fetch result into view-model state: errors become an error-message event,
 * loading is ignored, and success stores the list.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.util.Resource

suspend fun CellarViewModel.handleCellarLocationsResource(
    resource: Resource<Response<List<WineCellarLocation>>>
) {
    when (resource) {
        is Resource.Error -> {
            cellarEventsChannel.send(
                CellarViewModel.CellarEvents.ShowErrorMessage(
                    resource.message ?: "Unknown error appeared."
                )
            )
        }

        is Resource.Loading -> {}
        is Resource.Success -> {
            locationsStructure = resource.data?.payload ?: emptyList()

            // With no parents the payload is emitted to the location flow, even when it is null;
            // otherwise the nested locations are rebuilt.
            if (parents.isEmpty()) {
                _wineCellarLocation.emit(resource.data?.payload)
            } else {
                updateNestedLocations()
            }
        }
    }
}
