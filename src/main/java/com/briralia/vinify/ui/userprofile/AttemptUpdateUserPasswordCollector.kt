/*
 * Maps each state of a password update onto UI events. A success sends navigate-up on the update
 * channel and then a "Password" confirmation on the profile channel. Loading shows the progress
 * bar, and any other state shows the response message in an error dialog.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.ui.userprofile.UserProfileSettingsViewModel.UpdateUserProfileEvent
import com.briralia.vinify.ui.userprofile.UserProfileSettingsViewModel.UserProfileEvent
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class AttemptUpdateUserPasswordCollector(
    private val viewModel: UserProfileSettingsViewModel
) : FlowCollector<Resource<Response<User>>> {

    override suspend fun emit(response: Resource<Response<User>>) {
        // Unlike the email collector, a failure here never becomes an inline password error. Every
        // state that is neither success nor loading goes to the dialog.
        when (response) {
            is Resource.Success -> {
                viewModel.updateUserProfileEventChannel.send(UpdateUserProfileEvent.NavigateUpToMainGraph)
                viewModel.userProfileEventChannel.send(UserProfileEvent.ShowFieldUpdateConfirmationMessage("Password"))
            }
            is Resource.Loading -> viewModel.updateUserProfileEventChannel.send(UpdateUserProfileEvent.ShowProgressBar)
            else -> viewModel.updateUserProfileEventChannel.send(UpdateUserProfileEvent.ShowErrorMessageDialog(response.message.toString()))
        }
    }
}
