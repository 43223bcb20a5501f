/*
 * Turns each state emitted by the bio update request into UI events on the view model's channels.
 * Loading shows a progress bar. Success navigates up and then confirms the change. Any other state
 * shows an error dialog with that state's message.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.ui.userprofile.UserProfileSettingsViewModel.UpdateUserProfileEvent
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of the update user bio network request.
 * If successfully executed, triggers navigation up to the main graph
 * and shows a confirmation that the bio was updated.
 */
internal class BioUpdateResultCollector(
    private val viewModel: UserProfileSettingsViewModel
) : FlowCollector<Resource<Response<User>>> {
    override suspend fun emit(value: Resource<Response<User>>) {
        when (value) {
            is Resource.Success -> {
                // Navigation goes to the update channel before the confirmation goes to the
                // profile channel, and the second send only starts once the first send has
                // returned.
                viewModel.updateUserProfileEventChannel.send(
                    UpdateUserProfileEvent.NavigateUpToMainGraph
                )
                viewModel.userProfileEventChannel.send(
                    UserProfileSettingsViewModel.UserProfileEvent.ShowFieldUpdateConfirmationMessage(
                        fieldName = "Bio"
                    )
                )
            }

            is Resource.Loading -> {
                viewModel.updateUserProfileEventChannel.send(UpdateUserProfileEvent.ShowProgressBar)
            }

            else -> {
                // This branch covers every state other than Success and Loading. Calling toString
                // on a null message produces the text "null", so the dialog still gets a string.
                viewModel.updateUserProfileEventChannel.send(
                    UpdateUserProfileEvent.ShowErrorMessageDialog(
                        errorMessage = value.message.toString()
                    )
                )
            }
        }
    }
}
