/*
 * Maps the result of a quantity-update call to events and, on success, goes on to update the wine
 * itself through updateOwnWine with the request passed in.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import com.briralia.vinify.ui.cellar.addwinetocellar.CreateCellarWineViewModel.CreateCellarWineEvents
import com.briralia.vinify.util.Resource

private suspend fun CreateCellarWineViewModel.handleQuantityUpdateResource(
    quantityUpdateResponse: Resource<Response<WinesCellarWinesList.WineCellarWine>?>,
    wine: CreateCellarWineRequest,
) {
    when (quantityUpdateResponse) {
        is Resource.Error -> {
            // A null message falls back to a fixed text, so the user still sees an error.
            createCellarWineEventsChannel.send(
                CreateCellarWineEvents.ShowErrorMessage(
                    quantityUpdateResponse.message ?: "Unknown error appeared."
                )
            )
        }

        is Resource.Loading -> {
            createCellarWineEventsChannel.send(CreateCellarWineEvents.CreatingWine)
        }

        is Resource.Success -> {
            // The success data is not read; the follow-up update uses the given request, so it
            // only starts once this call succeeds.
            updateOwnWine(wine = wine)
        }
    }
}
