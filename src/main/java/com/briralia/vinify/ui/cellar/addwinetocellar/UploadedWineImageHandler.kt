/*
 * Maps each state of a wine image upload to a view model action: loading and error states go out
 * as events on the view model's channel, and a successful upload's image URL is written into the
 * cellar-wine update.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.UpdateCellarWineRequest
import com.briralia.vinify.util.Resource

/**
 * Reacts to the wine image upload result and, once the image URL is known,
 * updates the cellar wine with it.
 */
class UploadedWineImageHandler(
        private val model: CreateCellarWineViewModel,
        private val updateCellarWineRequest: UpdateCellarWineRequest
) {

    /**
     * May suspend while sending to the channel; a Success whose data, payload or imageUrl is null
     * does nothing.
     */
    suspend fun handle(resource: Resource<Response<WinesCellarWinesList.WineCellarWine>>) {
        when (resource) {
            is Resource.Loading -> model.createCellarWineEventsChannel.send(
                    CreateCellarWineViewModel.CreateCellarWineEvents.CreatingWine
            )
            is Resource.Error -> model.createCellarWineEventsChannel.send(
                    CreateCellarWineViewModel.CreateCellarWineEvents.ShowErrorMessage(
                            resource.message ?: "Unknown error message"
                    )
            )
            is Resource.Success -> resource.data?.payload?.imageUrl?.let {
                // copy replaces only imageUrl, so the update keeps the other fields of the request
                // given at construction.
                model.updateCellarWine(updateCellarWineRequest.copy(imageUrl = it))
            }
        }
    }
}
