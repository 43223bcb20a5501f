/*
 * Maps each state of an account-deactivation request to an event on the update channel: an error
 * dialog, the progress bar, or a logout followed by navigation home.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.ui.userprofile.UserProfileSettingsViewModel.UpdateUserProfileEvent
import com.briralia.vinify.util.Resource

class UserDeactivationHandler(
    private val viewModel: UserProfileSettingsViewModel
) {
    suspend operator fun invoke(resource: Resource<Response<User>>) {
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
                // Login data is cleared first, and the navigation event is sent only after that
                // call returns.
                viewModel.preferencesManager.clearLoginPreferences()
                viewModel.updateUserProfileEventChannel.send(UpdateUserProfileEvent.NavigateToHomeScreen)
            }
        }
    }
}
