/*
 * Collects the result of a profession update and reports it on the view model's profile event
 * channel. Errors open a dialog, success refetches the user and confirms the change, and loading
 * states are ignored.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.util.Resource

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class ProfessionUpdateCollector(
    private val viewModel: UserProfileSettingsViewModel
) : FlowCollector<Resource<Response<User>>> {

    override suspend fun emit(resource: Resource<Response<User>>) {
        when (resource) {
            is Resource.Error -> {
                viewModel.userProfileEventChannel.send(
                    UserProfileSettingsViewModel.UserProfileEvent.ShowErrorMessageDialog(
                        resource.message.toString()
                    )
                )
            }

            is Resource.Success -> {
                // The access token is read once from the stored login preferences, taking only the
                // first emitted value, and prefixed with the Bearer scheme.
                val token = "Bearer " + viewModel.loginPreferences.first().accessToken
                viewModel.userProfileEventChannel.send(
                    UserProfileSettingsViewModel.UserProfileEvent.FetchUserInfo(token)
                )
                // Sent after the refetch request, so the confirmation follows it in channel order.
                viewModel.userProfileEventChannel.send(
                    UserProfileSettingsViewModel.UserProfileEvent.ShowFieldUpdateConfirmationMessage(
                        "Profession"
                    )
                )
            }

            is Resource.Loading -> {}
        }
    }
}
