/*
 * Reports each stage of a wine image upload on the image events channel: loading as publishing,
 * success as published, and errors as a publishing error. After a success it also replaces the
 * wine profile state so the profile shows the uploaded default image.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UploadWineImageResponse
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.ui.wineprofile.WineProfileViewModel.ReviewCustomWineImageEvents
import com.briralia.vinify.util.Resource

/**
 * Publishes the wine image upload events and, after a successful upload,
 * updates the wine profile with the new default image
 */
internal class UploadWineImageAction(
    private val model: WineProfileViewModel
) {

    /**
     * All three states send an event, and only success goes on to change the profile.
     */
    suspend fun invoke(resource: Resource<Response<UploadWineImageResponse>>) {
        when (resource) {
            is Resource.Error ->
                model.reviewCustomWineImageEventsChannel.send(
                    ReviewCustomWineImageEvents.WineImagePublishingError(
                        resource.message ?: "Unknown error appeared"
                    )
                )
            is Resource.Loading ->
                model.reviewCustomWineImageEventsChannel.send(
                    ReviewCustomWineImageEvents.WineImagePublishing
                )
            is Resource.Success -> {
                model.reviewCustomWineImageEventsChannel.send(
                    ReviewCustomWineImageEvents.WineImagePublished
                )
                val wineResource = model.wineProfile.value
                // The profile is updated only when it is already loaded successfully. Otherwise
                // the published event is the only effect.
                if (wineResource is Resource.Success) {
                    val wine: Wine? = wineResource.data?.payload
                    // When the upload returns a default image URL, the wine gets that URL as its
                    // imageUrl.
                    val newWine = resource.data?.payload?.defaultImageUrl?.let {
                        wine?.copy(imageUrl = it)
                    } ?: wine?.copy()
                    newWine?.let {
                        // A null profile payload or null data leaves the state untouched.
                        val response = wineResource.data?.copy(payload = it)
                        response?.let { model._wineProfile.emit(Resource.Success(it)) }
                    }
                }
            }
        }
    }

}
