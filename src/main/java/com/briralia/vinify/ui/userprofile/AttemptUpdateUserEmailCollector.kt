/*
 * Turns each state of an email-update request into UI events on the view model's two channels. A
 * success sends a navigate-up event and then a confirmation naming the field. Loading asks for the
 * progress bar. Any other state counts as a failure and is shown either as an inline password
 * error or as a dialog.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.ui.userprofile.UserProfileSettingsViewModel.UpdateUserProfileEvent
import com.briralia.vinify.ui.userprofile.UserProfileSettingsViewModel.UserProfileEvent
import com.briralia.vinify.util.ErrorMessage
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class AttemptUpdateUserEmailCollector(
    private val viewModel: UserProfileSettingsViewModel
) : FlowCollector<Resource<Response<User>>> {

    override suspend fun emit(response: Resource<Response<User>>) {
        when (response) {
            is Resource.Success -> {
                // Navigation goes on the update-screen channel before the confirmation goes on the
                // profile channel, and the sends run in this order within the collecting
                // coroutine.
                viewModel.updateUserProfileEventChannel.send(UpdateUserProfileEvent.NavigateUpToMainGraph)
                viewModel.userProfileEventChannel.send(UserProfileEvent.ShowFieldUpdateConfirmationMessage("Email"))
            }
            is Resource.Loading -> viewModel.updateUserProfileEventChannel.send(UpdateUserProfileEvent.ShowProgressBar)
            else -> {
                // A non-empty currentPassword error becomes the INCORRECT_PASSWORD input error
                // instead of a dialog. Null errors, or an empty entry, fall through to the dialog.
                if (!response.errors?.currentPassword.isNullOrEmpty()) {
                    viewModel.updateUserProfileEventChannel.send(
                        UpdateUserProfileEvent.ShowInputErrorMessage(ErrorMessage(ErrorMessage.ErrorMessageType.INCORRECT_PASSWORD))
                    )
                } else {
                    viewModel.updateUserProfileEventChannel.send(UpdateUserProfileEvent.ShowErrorMessageDialog(response.message.toString()))
                }
            }
        }
    }
}
