/*
 * Handles each state of an origins request. On success it replaces the shared `allFilterChoices`
 * with one unchecked origin per dropdown entry. It then asks the screen to open filter selection
 * and emits the choices, after passing them through `checkSelectedChoice`, to `filterChoices`.
 */
package com.briralia.vinify.ui.locationprofile

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.OriginDropdown
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

internal suspend fun LocationProfileViewModel.onOriginsResource(resource: Resource<Response<List<OriginDropdown>>>): Unit =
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
            // A success with no data or no payload leaves `allFilterChoices` untouched and sends
            // nothing.
            val filterResponse = resource.data ?: return
            val filterPayload: List<OriginDropdown> = filterResponse.payload ?: return

            // The id is the most specific level present. With no sub-region, region 12 and country
            // 3, the id is 12.
            allFilterChoices = filterPayload.map {
                Filter.Origin(
                    id = it.subRegionId ?: it.regionId ?: it.countryId,
                    isFilterChecked = false,
                    label = it.label,
                    imageUrl = it.imageUrl ?: "",
                    countryId = it.countryId,
                    regionId = it.regionId,
                    subRegionId = it.subRegionId
                )
            }.toMutableList()

            // The open event is sent before the choices are emitted.
            locationProfileEventsChannel.send(LocationProfileViewModel.LocationProfileEvents.OpenFiltersSelection)

            filterChoices.emit(checkSelectedChoice(allFilterChoices))
        }
    }
