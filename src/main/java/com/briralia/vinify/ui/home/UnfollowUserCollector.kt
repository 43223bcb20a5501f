/*
 * Collects the result of unfollowing a user. On success it first sends an unfollow event with the
 * list position, the follow flag and the user id, and then clears that user's follow in the view
 * model. An error goes to an error dialog through navigation, and loading is ignored.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.util.Resource

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class UnfollowUserCollector<T>(
    private val viewModel: HomeViewModel,
    private val position: Int,
    private val isFollowed: Boolean,
    private val userId: Int
) : FlowCollector<Resource<Response<Unit>>> {
    override suspend fun emit(value: Resource<Response<Unit>>) {
        when (value) {
            is Resource.Success -> {
                viewModel._followEvent.send(
                    HomeViewModel.HomeEvent.FollowEvent.UnfollowUser(
                        position,
                        isFollowed,
                        userId
                    )
                )
                viewModel.updateFollowsList(userId, null)
            }
            is Resource.Error -> {
                // Here errors go out as a navigation event, while the other handlers in this
                // package send a home event.
                viewModel._navigationEvent.send(
                    HomeViewModel.HomeEvent.NavigationEvent.NavigateToErrorMessageDialog(
                        value.message.toString()
                    )
                )
            }
            is Resource.Loading -> {

            }
        }
    }
}
