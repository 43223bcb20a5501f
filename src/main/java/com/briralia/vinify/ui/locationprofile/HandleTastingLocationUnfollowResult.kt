/*
 * Handles an unfollow request's result: an error is shown as a message, and a success clears the
 * stored follow and reports a null follow for that location to the home screen.
 */
package com.briralia.vinify.ui.locationprofile

import com.briralia.vinify.util.Resource
import retrofit2.Response

private suspend fun LocationProfileViewModel.handleTastingLocationUnfollowResult(
    tastingLocationUnfollowResource: Resource<Response<Unit>>,
    tastingLocationId: Int
) = when (tastingLocationUnfollowResource) {
        is Resource.Error -> {
            locationProfileEventsChannel.send(
                LocationProfileViewModel.LocationProfileEvents.ShowErrorMessage(
                    tastingLocationUnfollowResource.message ?: "Unknown error appeared"
                )
            )
        }
        is Resource.Success -> {
            // The response body carries Unit, so success just clears the follow without reading
            // any payload.
            updateTastingLocationFollow(null)
            locationProfileEventsChannel.send(
                LocationProfileViewModel.LocationProfileEvents.NotifyHomeTastingLocationFollowChange(
                    tastingLocationId = tastingLocationId,
                    tastingLocationFollow = null
                )
            )
        }
        is Resource.Loading -> {}
    }
