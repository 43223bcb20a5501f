/*
 * Turns each state of a create-cellar-location request into an event on the create/rename channel,
 * so the UI learns of loading, failure or the new location through one stream.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.data.models.CreatedCellarLocation
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.ui.cellar.CellarViewModel.CreateRenameCellarLocationEvents.CreateRenameCellarLocationLoading
import com.briralia.vinify.ui.cellar.CellarViewModel.CreateRenameCellarLocationEvents.NewCellarLocationCreated
import com.briralia.vinify.ui.cellar.CellarViewModel.CreateRenameCellarLocationEvents.ShowErrorMessage
import com.briralia.vinify.util.Resource

suspend fun CellarViewModel.handleCreateNewCellarLocationResource(resource: Resource<Response<CreatedCellarLocation>>) {
    when (resource) {
        is Resource.Error -> {
            // A null message falls back to a fixed English text, so the error event always carries
            // a string.
            createRenameCellarLocationEventsChannel.send(
                ShowErrorMessage(
                    resource.message ?: "Unknown error appeared"
                )
            )
        }
        is Resource.Loading -> {
            createRenameCellarLocationEventsChannel.send(CreateRenameCellarLocationLoading)
        }
        is Resource.Success -> {
            // A success whose response or payload is null sends nothing, so the UI gets no created
            // event in that case.
            resource.data?.payload?.let { createdCellarLocation ->
                createRenameCellarLocationEventsChannel.send(NewCellarLocationCreated(createdCellarLocation))
            }
        }
    }
}
