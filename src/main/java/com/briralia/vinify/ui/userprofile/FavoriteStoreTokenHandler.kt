/*
 * Reacts to a user-update result by sending a request to refetch the user info, authorized with
 * the token given at construction.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.ui.userprofile.UserProfileSettingsViewModel.UserProfileEvent.FetchUserInfo
import com.briralia.vinify.util.Resource

class FavoriteStoreTokenHandler(
    private val viewModel: UserProfileSettingsViewModel,
    private val token: String
) {
    suspend operator fun invoke(
        resource: Resource<Response<User>>,
    ) {
        // Only success triggers the refetch; loading and error results are ignored.
        when (resource) {
            is Resource.Success -> {
                viewModel.userProfileEventChannel
                    .send(FetchUserInfo("Bearer $token"))
            }
            else -> {}
        }
    }
}
