/*
 * Handles the result of deleting one recommendation. On success, the view model drops the
 * recommendation from its list and then announces the deletion on the reviews events channel. On
 * error, an error message event is sent instead.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.ui.userprofile.UserProfileViewModel.UserProfileReviewsEvents
import com.briralia.vinify.util.Resource
import retrofit2.Response

internal class DeleteRecommendationResultHandler(private val viewModel: UserProfileViewModel, private val recommendationId: Int) {
    suspend operator fun invoke(result: Resource<Response<Unit>>) {
        when (result) {
            is Resource.Success -> {
                // The list is changed before send, which may suspend until the channel accepts the
                // event.
                viewModel.removeRecommendationFromList(recommendationId)
                viewModel.userProfileReviewsEventsChannel.send(
                    UserProfileReviewsEvents.RecommendationDeleted(
                        recommendationId
                    )
                )
            }

            is Resource.Error -> {
                // If the error carries no message, a fixed text is shown instead.
                viewModel.userProfileReviewsEventsChannel.send(
                    UserProfileReviewsEvents.ShowErrorMessage(
                        result.message ?: "Error deleting recommendation"
                    )
                )
            }

            is Resource.Loading -> {}
        }
    }
}
