/*
 * Used as the FlowCollector for a delete-bookmark request. A success marks the wine as not
 * bookmarked in the view model's bookmark list. An error is sent as a message event, and loading
 * is ignored.
 */
package com.briralia.vinify.ui.locationprofile

import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class DeleteBookmarkResultCollector<T>(
    private val viewModel: LocationProfileTastingNotesViewModel,
    private val wineId: Int
) : FlowCollector<Resource<Response<Unit>>> {

    override suspend fun emit(value: Resource<Response<Unit>>) {
        when (value) {
            is Resource.Success -> viewModel.updateBookmarksList(wineId, false)

            is Resource.Error -> viewModel.locationProfileEventsChannel.send(
                LocationProfileTastingNotesViewModel.LocationProfileTastingNotesEvents.ShowErrorMessage(
                    value.message.toString()
                )
            )

            is Resource.Loading -> Unit
        }
    }
}
