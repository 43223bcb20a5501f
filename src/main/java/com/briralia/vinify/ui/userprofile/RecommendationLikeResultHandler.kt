/*
 * Applies the result of a like request to one recommendation. A success whose payload holds a like
 * id stores that like on the recommendation in the view model. An error opens an error dialog
 * through the navigation event channel. Loading results and successes without an id change
 * nothing.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Recommendation
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.ui.userprofile.UserProfileViewModel.UserProfileEvent
import com.briralia.vinify.util.Resource

internal class RecommendationLikeResultHandler(
    private val viewModel: UserProfileViewModel,
    private val recommendationId: Int
) {
    suspend operator
    fun invoke(resource: Resource<Response<Recommendation.TastingLocationNoteLike>>) {
        if (resource is Resource.Success) {
            val recommendationLikeId = resource.data?.payload?.id
            if (recommendationLikeId != null) {
                viewModel.updateRecommendationLike(
                    recommendationId,
                    Recommendation.TastingLocationNoteLike(recommendationLikeId)
                )
            }
        }
        if (resource is Resource.Error) {
            // If the error has no message, toString turns the null into the text "null".
            viewModel._navigationEvent.send(
                UserProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(
                    resource.message.toString()
                )
            )
        }
    }
}
