/*
 * Handles each state of a producers request. On success it replaces the shared `allFilterChoices`
 * with one unchecked manufacturer per producer name. It then opens filter selection and emits the
 * choices, after `checkSelectedChoice`, to `filterChoices`.
 */
package com.briralia.vinify.ui.locationprofile

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

internal suspend fun LocationProfileViewModel.onProducersResource(resource: Resource<Response<List<String>>>): Unit =
    when (resource) {
        is Resource.Error -> {
            locationProfileEventsChannel.send(
                LocationProfileViewModel.LocationProfileEvents.ShowErrorMessage(
                    resource.message.toString()
                )
            )
        }
        is Resource.Loading -> {
            locationProfileEventsChannel.send(LocationProfileViewModel.LocationProfileEvents.ShowLoadingBar)
        }
        is Resource.Success -> {
            // A success with no data or no payload changes nothing and sends no event.
            val producersResponse = resource.data ?: return
            val producersPayload = producersResponse.payload ?: return

            // Every producer gets id 0, so only the name tells producers apart. A repeated name
            // produces a repeated entry.
            allFilterChoices = producersPayload.map {
                Filter.Manufacturer(id = 0, name = it, isFilterChecked = false)
            }.toMutableList()

            locationProfileEventsChannel.send(LocationProfileViewModel.LocationProfileEvents.OpenFiltersSelection)

            filterChoices.emit(checkSelectedChoice(allFilterChoices))
        }
    }
