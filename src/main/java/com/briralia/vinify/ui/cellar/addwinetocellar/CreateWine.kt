/*
 * Creates a cellar wine and turns the repository's resource flow into UI events. The request is
 * completed with defaults, checked for mandatory fields, then sent with the stored user id and a
 * bearer token. Loading, error and success each become an event, and a success with a pending
 * photo hands over to the image upload path.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import com.briralia.vinify.R
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import com.briralia.vinify.data.models.requests.getCreateWineRequest
import com.briralia.vinify.data.models.requests.getUpdateCellarWineRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.collectLatest

private suspend fun CreateCellarWineViewModel.createWine(wine: CreateCellarWineRequest) {
    val isCustom = wine.wineCatalogueId != null
    // A null vintage becomes 0, and the quantity is replaced by _newWinesCount, so the counter's
    // value wins over the request's own.
    val finalWine = wine.copy(
        vintage = wine.vintage ?: 0,
        quantity = _newWinesCount.value
    )

    if (!checkMandatoryFields(finalWine)) {
        val message = resourceProvider.getString(R.string.mandatory_fields_missing)
        createCellarWineEventsChannel.send(
            CreateCellarWineViewModel.CreateCellarWineEvents.ShowErrorMessage(message)
        )
        return
    }

    // With no stored user id or access token the function returns without sending any event.
    val userId = loginPreferences.first().userId ?: return
    val accessToken = loginPreferences.first().accessToken ?: return

    cellarRepository.createCustomWine(
        userId = userId,
        authorization = "Bearer $accessToken",
        wine = finalWine
    ).collectLatest { resource ->

        when (resource) {
            is Resource.Error -> {
                createCellarWineEventsChannel.send(
                    CreateCellarWineViewModel.CreateCellarWineEvents.ShowErrorMessage(
                        resource.message?: "Unknown error appeared."
                    )
                )
            }
            is Resource.Loading -> {
                createCellarWineEventsChannel.send(
                    CreateCellarWineViewModel.CreateCellarWineEvents.CreatingWine
                )
            }
            is Resource.Success -> {

                // A success with no payload ends handling of that emission silently.
                val localWine = resource.data?.payload ?: return@collectLatest

                // An upload is needed only when the returned wine has no id and a photo file is
                // set; a null selectedLocationId is looked up as -1.
                if (localWine.wine?.id != null || photoFile == null) {

                    // either picture is already uploaded or no picture to upload - wine creation success
                    val locationName = getLocationNameFromLocationId(selectedLocationId ?: -1)
                    createCellarWineEventsChannel.send(
                        CreateCellarWineViewModel.CreateCellarWineEvents.WineCreated(
                            wineCellarWine = localWine,
                            locationName = locationName
                        )
                    )

                } else {

                    // upload picture, then wine creation success
                    val updateWineRequest = localWine.getCreateWineRequest().getUpdateCellarWineRequest()
                    // This branch sends no WineCreated event itself; the created wine goes on as
                    // an update request.
                    uploadWineImageAndUpdateWine(updateWineRequest)
                }
            }
        }
    }
}
