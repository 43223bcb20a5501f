/*
 * Builds the update request for a cellar wine and sends it, first uploading the photo when one is
 * set.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import com.briralia.vinify.data.models.requests.getUpdateCellarWineRequest

private suspend fun CreateCellarWineViewModel.updateOwnWine(wine: CreateCellarWineRequest) {
    val request = wine.copy(vintage = wine.vintage ?: 0)
    // A null vintage is sent as 0, and the location id -1 used for uncategorized is sent as null.
    val updateCellarWineRequest =
        request.getUpdateCellarWineRequest().copy(locationId = selectedLocationId.takeIf { it != -1 })

    when {
        photoFile != null -> uploadWineImageAndUpdateWine(updateCellarWineRequest)
        else -> updateCellarWine(updateCellarWineRequest)
    }
}
