/*
 * Handles the result of a follow request for the profile screen. On success it first sends a
 * FollowUser event through the view model's follow channel, then writes the new follow id into the
 * profile state. Loading and error results are dropped without any effect.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.util.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class FollowClickedCollector(
    private val viewModel: UserProfileViewModel,
    private val isFollowed: Boolean,
    private val userId: Int
) : FlowCollector<Resource<Response<Vintage.VintageTastingNote.VintageUser.Follow>>> {

    override suspend fun emit(value: Resource<Response<Vintage.VintageTastingNote.VintageUser.Follow>>) {
        if (value is Resource.Success) {
            // The event always goes out on success; if the payload or its id is missing, followId
            // falls back to 0.
            viewModel._followEvent.send(
                UserProfileViewModel.UserProfileEvent.FollowEvent.FollowUser(
                    isFollowed = isFollowed,
                    followId = value.data?.payload?.id ?: 0,
                    userId = userId
                )
            )
            // Without an id it returns here, so the event above is sent but the profile state
            // keeps its old follow.
            val followId = value.data?.payload?.id ?: return
            viewModel._userProfileState.emit(
                viewModel.userProfileState.value?.copy(follow = User.Follow(followId))
            )
        }
    }

}
