/*
 * Applies the result of removing a recommendation like. Success clears the like on the
 * recommendation in the view model. An error opens the error dialog with the message, where null
 * becomes "null".
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.util.Resource

import retrofit2.Response

internal class RemoveRecommendationLikeCollector(
    private val viewModel: UserProfileViewModel,
    private val recommendationId: Int
) {
    suspend operator fun invoke(resourceLikeRemove: Resource<Response<Unit>>) {
        if (resourceLikeRemove is Resource.Success) {
            viewModel.updateRecommendationLike(
                recommendationId = recommendationId,
                recommendationLike = null
            )
        }
        // The two checks are independent, so a Loading result matches neither and does nothing.
        if (resourceLikeRemove is Resource.Error) {
            viewModel._navigationEvent.send(
                UserProfileViewModel.UserProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(
                    resourceLikeRemove.message.toString()
                )
            )
        }
    }


}
