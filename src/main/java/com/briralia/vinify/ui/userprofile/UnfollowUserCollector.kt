/*
 * Handles the result of an unfollow request. Only success has an effect: it sends an UnfollowUser
 * event with the given flags, then clears the follow in the profile state. Loading and error
 * results are ignored.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.util.Resource

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

internal class UnfollowUserCollector(
    private val viewModel: UserProfileViewModel,
    private val isFollowed: Boolean,
    private val userId: Int
) : FlowCollector<Resource<Response<Unit>>> {
    override suspend fun emit(value: Resource<Response<Unit>>) {
        if (value is Resource.Success) {
            viewModel._followEvent.send(
                UserProfileViewModel.UserProfileEvent.FollowEvent.UnfollowUser(
                    isFollowed = isFollowed,
                    userId = userId
                )
            )
            // If the current profile state is null, the safe call yields null and null is emitted.
            viewModel._userProfileState.emit(
                viewModel.userProfileState.value?.copy(follow = null)
            )
        }
    }
}
