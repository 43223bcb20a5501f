/*
 * Applies the outcome of an add-bookmark request to the view model. On success, the wine is marked
 * as bookmarked in the bookmark list. On error, the message is sent as an event, and loading does
 * nothing.
 */
package com.briralia.vinify.ui.locationprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

internal class AddBookmarkResultHandler(
    private val viewModel: LocationProfileTastingNotesViewModel,
    private val wineId: Int
) {
    suspend operator fun invoke(resource: Resource<Response<Any>>) {
        when (resource) {
            is Resource.Success -> viewModel.updateBookmarksList(wineId, true)

            is Resource.Error -> viewModel.locationProfileEventsChannel.send(
                LocationProfileTastingNotesViewModel.LocationProfileTastingNotesEvents.ShowErrorMessage(
                    resource.message.toString()
                )
            )

            is Resource.Loading -> Unit
        }
    }
}
