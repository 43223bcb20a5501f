/*
 * Reacts to each state of the password verification request by sending events on the view model's
 * update channel. On success, the password given at construction is stored on the view model, and
 * then navigation to the new password screen is sent. While loading, a progress bar is shown. A
 * failure either marks the input as an incorrect password or opens a general error dialog,
 * depending on the failure's message.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UserLogin
import com.briralia.vinify.ui.userprofile.UserProfileSettingsViewModel.UpdateUserProfileEvent
import com.briralia.vinify.util.ErrorMessage
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of the update user password verification network request.
 * If successfully executed, triggers navigation to the New Password Screen.
 */
internal class PasswordVerificationCollector(
    private val viewModel: UserProfileSettingsViewModel,
    private val password: String
) : FlowCollector<Resource<Response<UserLogin>>> {
    override suspend fun emit(value: Resource<Response<UserLogin>>) {
        when (value) {
            is Resource.Success -> {
                // This is assigned before the navigation event is sent, so currentPassword already
                // holds the verified password by the time that event can be received.
                viewModel.currentPassword = password
                viewModel.updateUserProfileEventChannel.send(
                    UpdateUserProfileEvent.NavigateToNewPasswordScreen
                )
            }

            is Resource.Loading -> {
                viewModel.updateUserProfileEventChannel.send(UpdateUserProfileEvent.ShowProgressBar)
            }

            else -> {
                // Only an exact, case-sensitive match of this message becomes an inline
                // incorrect-password error. Any other wording, or a null message, falls through to
                // the error dialog.
                if(value.message == "Password is incorrect") {
                    viewModel.updateUserProfileEventChannel.send(
                        UpdateUserProfileEvent.ShowInputErrorMessage(
                            errorMessage = ErrorMessage(ErrorMessage.ErrorMessageType.INCORRECT_PASSWORD)
                        )
                    )
                } else {
                    // Calling toString on a null message gives the text "null", so the dialog
                    // always receives a string.
                    viewModel.updateUserProfileEventChannel.send(
                        UpdateUserProfileEvent.ShowErrorMessageDialog(
                            errorMessage = value.message.toString()
                        )
                    )
                }
            }
        }
    }
}
