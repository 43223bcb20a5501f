/*
 * Turns a vintages response into profile events: an error shows its message, loading shows the
 * loading bar, and a success with vintages replaces the filter choices and opens filter selection.
 */
package com.briralia.vinify.ui.locationprofile

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

suspend fun LocationProfileViewModel.handleVintagesResult(resource: Resource<Response<List<Int>>>) {
    when (resource) {
        is Resource.Error ->
            locationProfileEventsChannel.send(
                LocationProfileViewModel.LocationProfileEvents.ShowErrorMessage(
                    resource.message.toString()
                )
            )
        is Resource.Loading -> {
            locationProfileEventsChannel.send(LocationProfileViewModel.LocationProfileEvents.ShowLoadingBar)
        }
        is Resource.Success -> {
            val vintages = resource.data?.payload
            // A success with a null payload sends no event at all.
            if (vintages != null) {
                // Every vintage becomes an unselected Filter.Vintage with id 0 and its number as
                // text, replacing all previous choices.
                allFilterChoices = vintages.map {
                    Filter.Vintage(
                        0,
                        it.toString(),
                        false
                    )
                }.toMutableList()
                locationProfileEventsChannel.send(LocationProfileViewModel.LocationProfileEvents.OpenFiltersSelection)
                val newFilterChoices =
                    checkSelectedChoice(allFilterChoices)
                filterChoices.emit(newFilterChoices)
            }
        }
    }
}
