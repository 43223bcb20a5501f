/*
 * Handles the states of an account-deletion request whose body is empty, sending the same events
 * as deactivation: an error dialog, the progress bar, or a logout followed by navigation home.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.ui.userprofile.UserProfileSettingsViewModel.UpdateUserProfileEvent
import com.briralia.vinify.util.Resource

import retrofit2.Response

class UserDeletionHandler(
    private val viewModel: UserProfileSettingsViewModel
) {
    suspend operator fun invoke(resource: Resource<Response<Unit>>) {
        when (resource) {
            is Resource.Error -> {
                viewModel.updateUserProfileEventChannel.send(
                    UpdateUserProfileEvent.ShowErrorMessageDialog(resource.message.toString())
                )
            }
            is Resource.Loading -> {
                viewModel.updateUserProfileEventChannel.send(UpdateUserProfileEvent.ShowProgressBar)
            }
            is Resource.Success -> {
                // Clearing the login preferences comes first, so the navigation is sent only once
                // that call has returned.
                viewModel.preferencesManager.clearLoginPreferences()
                viewModel.updateUserProfileEventChannel.send(UpdateUserProfileEvent.NavigateToHomeScreen)
            }
        }
    }

}
