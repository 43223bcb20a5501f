/*
 * Fetches the current user's profile with a bearer token and passes each result to
 * UserProfileFlowCollector. currentUserId must be non-null before invoke, or the call throws.
 */
package com.briralia.vinify.ui.userprofile

internal class UserProfileLoader(
    private val viewModel: UserProfileViewModel,
    private val accessToken: String
) {
    suspend operator fun invoke() {
        val userProfile =
            viewModel.userRepository.getUserProfile(
                viewModel.currentUserId!!,
                authorization = "Bearer $accessToken"
            )
        userProfile.collect(UserProfileFlowCollector(viewModel))
    }
}
