/*
 * Turns a follow request's result into view model state and one-off events: an error becomes a
 * shown message, and a success stores the returned follow and notifies the home screen.
 */
package com.briralia.vinify.ui.locationprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.util.Resource

private suspend fun LocationProfileViewModel.handleTastingLocationFollowResult(
    tastingLocationFollowResource: Resource<Response<TastingLocation.TastingLocationFollow>>,
    tastingLocationId: Int
) = when (tastingLocationFollowResource) {
        is Resource.Error -> {
            locationProfileEventsChannel.send(
                LocationProfileViewModel.LocationProfileEvents.ShowErrorMessage(
                    tastingLocationFollowResource.message ?: "Unknown error appeared"
                )
            )
        }
        is Resource.Success -> {
            // If the response or its payload is null, neither state nor events change.
            tastingLocationFollowResource.data?.payload?.let { tastingLocationFollow ->
                updateTastingLocationFollow(tastingLocationFollow)
                // Sent only after the local state is updated, and carries the location id along
                // with the new follow.
                locationProfileEventsChannel.send(
                    LocationProfileViewModel.LocationProfileEvents
                        .NotifyHomeTastingLocationFollowChange(
                        tastingLocationId,
                        tastingLocationFollow
                    )
                )
            }
        }
        is Resource.Loading -> {}
    }
