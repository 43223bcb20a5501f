/*
 * Collects a flow of unfollow request states and turns them into view model events. A success
 * sends an unfollow event, and an error opens an error dialog.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.ui.wineprofile.WineProfileViewModel.WineProfileEvent
import com.briralia.vinify.util.Resource

import retrofit2.Response

import kotlinx.coroutines.flow.FlowCollector

/**
 * position, isFollowed and userId are passed unchanged into the success event so the screen can
 * update that list row.
 */
internal class UnfollowUserCollector(
    private val model: WineProfileViewModel,
    private val position: Int,
    private val isFollowed: Boolean,
    private val userId: Int
) : FlowCollector<Resource<Response<Unit>>> {

    /**
     * Each emitted state sends at most one event.
     */
    override suspend fun emit(resource: Resource<Response<Unit>>) {
        when (resource) {
            is Resource.Loading -> Unit
            is Resource.Success -> {
                model._followEvent.send(
                    WineProfileEvent.FollowEvent.UnfollowUser(
                        position,
                        isFollowed,
                        userId
                    )
                )
            }
            is Resource.Error -> {
                model._navigationEvent.send(
                    WineProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(
                        resource.message.toString()
                    )
                )
            }
        }
    }

}
