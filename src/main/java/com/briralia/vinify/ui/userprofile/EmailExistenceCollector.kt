/*
 * Turns each state of an email-update check into a UI event on the view model's update channel.
 * Loading shows the progress bar. For other states, the field errors carried by the resource pick
 * one of three outcomes: an email error, a current-password error that leads to verification, or a
 * general error dialog.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.ui.userprofile.UserProfileSettingsViewModel.UpdateUserProfileEvent
import com.briralia.vinify.ui.userprofile.updateuserprofile.UpdateEmailFragmentDirections
import com.briralia.vinify.util.ErrorMessage
import com.briralia.vinify.util.Resource

import kotlinx.coroutines.flow.FlowCollector

class EmailExistenceCollector(
    private val viewModel: UserProfileSettingsViewModel,
    private val newEmail: String
) : FlowCollector<Resource<Response<User>>> {

    override suspend fun emit(resource: Resource<Response<User>>) {
        // Loading ends the handling here, so the error checks below run only for finished results.
        if (resource is Resource.Loading) {
            viewModel.updateUserProfileEventChannel.send(
                UpdateUserProfileEvent.ShowProgressBar
            )
            return
        }

        val error = resource.errors
        if (error?.email?.isNotEmpty() == true) {
            viewModel.updateUserProfileEventChannel.send(
                UpdateUserProfileEvent.ShowInputErrorMessage(
                    ErrorMessage(ErrorMessage.ErrorMessageType.EMAIL_EXISTS)
                )
            )
        } else if (resource.errors?.currentPassword?.isNotEmpty() == true) {
            // The address is kept on the view model before the navigation event is sent, so it is
            // already set when that event is handled.
            viewModel.newEmail = newEmail
            viewModel.updateUserProfileEventChannel.send(
                UpdateUserProfileEvent.NavigateToVerificationScreen(
                    UpdateEmailFragmentDirections.actionUpdateEmailFragmentToVerifyFragment(
                        Verification.EMAIL
                    )
                )
            )
        } else {
            viewModel.updateUserProfileEventChannel.send(
                UpdateUserProfileEvent.ShowErrorMessageDialog(
                    resource.message.toString()
                )
            )
        }

    }
}
